// Stand-in for Google UMP's UserMessagingPlatform (User Messaging Platform, not served): one consent
// information per process; a form load answers on the main looper.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import consentsdk.ConsentError;
import consentsdk.ConsentFormErrorListener;
import consentsdk.ConsentFormLoadListener;
import consentsdk.ConsentInfo;
import consentsdk.LoadedConsentForm;

public final class UserMessagingPlatform {
    private static ConsentInfo info;

    public static synchronized ConsentInfo getConsentInformation(Context context) {
        if (info == null) {
            info = new ConsentInfo();
        }
        return info;
    }

    public static void loadConsentForm(Context context, ConsentFormLoadListener success, ConsentFormErrorListener failure) {
        ConsentInfo consentInfo = getConsentInformation(context);
        // Nothing is fetched: the answer comes from a one-shot error on the shared ConsentInfo,
        // unlike UMP, which requests the form over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentError error = consentInfo.nextLoadError;
            consentInfo.nextLoadError = null;
            if (error != null) {
                failure.onConsentFormLoadFailure(error);
            } else {
                success.onConsentFormLoadSuccess(new LoadedConsentForm(consentInfo));
            }
        });
    }
}
