// Stand-in for Google Mobile Ads (com.google.android.gms.ads.appopen.AppOpenAd): load answers on the main
// looper (an ad for a non-empty unit id, else no fill).
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

/**
 * No show method or callbacks here, unlike the real AppOpenAd.
 */
public class AppOpenAd {
    AppOpenAd() {
    }

    public static void load(Context context, String unitId, AdRequest request, AppOpenAdLoadCallback callback) {
        AdLoadCallback.answer(unitId, callback, AppOpenAd::new);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
