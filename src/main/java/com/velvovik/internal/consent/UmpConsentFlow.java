/*
 * Runs consent through the UserMessagingPlatform consent information and form. startFlow returns
 * the stored privacy state unless the status is 0 or 2; for those it asks for an activity, then
 * requests a consent info update. Success leads to requestForm, which loads and shows the form or
 * ends the step; a dismissed form loops back to requestForm until the status is 3. Error codes 2
 * and 4 retry the failed request, while other codes end with scheduleStep(0). setPrivacyState
 * ignores its argument and derives the status from the stored IABTCF_VendorConsents value.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;

import com.adcolony.sdk.q3_2;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.ump.UserMessagingPlatform;

import java.util.HashSet;
import java.util.List;

import ads.ConsentFlow;
import consentsdk.ConsentError;
import consentsdk.ConsentFormDismissListener;
import consentsdk.ConsentFormErrorListener;
import consentsdk.ConsentFormLoadListener;
import consentsdk.ConsentInfo;
import consentsdk.ConsentInfoUpdateFailureListener;
import consentsdk.ConsentInfoUpdateSuccessListener;
import consentsdk.ConsentRequest;
import consentsdk.DebugSettings;
import consentsdk.LoadedConsentForm;
import config.RemoteConfig;
import settings.SdkSettings;

public final class UmpConsentFlow extends ConsentFlowTask implements
        ConsentFormLoadListener,
        ConsentInfoUpdateSuccessListener,
        ConsentInfoUpdateFailureListener,
        ConsentFormDismissListener,
        ConsentFormErrorListener {

    public final ConsentInfo consentInformation;

    /**
     * Reset to false at the start of each flow and after a dismissal with status 3; requestForm
     * skips the form when it is false and the status is 3.
     */
    public boolean consentRequested;

    public UmpConsentFlow(ConsentFlow flow, Context context) {
        super(flow);
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    @Override
    public final void startFlow(Context context) {
        consentRequested = false;
        int status = consentInformation.getConsentStatus();
        // Example: status 3 goes straight to setPrivacyState; 0 and 2 continue to the consent
        // request.
        if (status != 0 && status != 2) {
            setPrivacyState(0);
            return;
        }
        SdkBase.requestActivity(this);
    }

    @Override
    public final void onActivityReady(Activity activity) {
        requestConsentInfo(activity);
    }

    /**
     * Builds the request from the consent geography, the filtered app id and optional debug
     * settings, with this object as both success and failure listener.
     */
    public final void requestConsentInfo(Activity activity) {
        DebugSettings debugSettings = null;
        q3_2 builder = new q3_2(6);

        builder.d = Services.consentState.geography == 1;

        // Only an AdsManagerImpl supplies an app id; any other manager, or missing settings,
        // leaves it null.
        Object manager = RemoteConfig.manager;
        if (!(manager instanceof AdsManagerImpl)) {
            manager = null;
        }
        String admobNativeAppID = manager != null && ((AdsManagerImpl) manager).settings != null
                ? ((AdsManagerImpl) manager).settings.appId : null;
        // Only a well-formed AdMob application id is passed on
        if (admobNativeAppID != null
                && !(admobNativeAppID.startsWith("ca-app-pub-") && admobNativeAppID.indexOf('~') >= 0)) {
            admobNativeAppID = null;
        }
        // For example, "ca-app-pub-1~2" is kept, while an id without '~' or without the prefix
        // becomes null.
        builder.e_4 = admobNativeAppID;

        // Debug settings are built only on a test device or test device ids exist. They
        // force debug geography 1 and carry every test device id.
        HashSet<String> testDeviceIds = SdkSettings.current.testDeviceIDs;
        if (Boolean.TRUE.equals(Services.isTestDevice) || !testDeviceIds.isEmpty()) {
            ConsentDebugBuilder debugBuilder = new ConsentDebugBuilder(activity);
            debugBuilder.debugGeography = 1;
            debugBuilder.forTesting = Boolean.TRUE.equals(Services.isTestDevice);
            for (String id : testDeviceIds) {
                ((List) debugBuilder.testDeviceIds).add(id);
            }
            debugSettings = debugBuilder.build();
        }
        builder.f = debugSettings;

        // The update is requested on the given activity; the result arrives in
        // onConsentInfoUpdateSuccess or onConsentInfoUpdateFailure.
        ConsentRequest params = new ConsentRequest(builder);
        consentInformation.requestConsentInfoUpdate(
                activity, params,
                this, this);
    }

    /** With fresh consent information the form is asked for. */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        requestForm();
    }

    public final void onConsentInfoUpdateFailure(ConsentError formError) {
        Log.e("AdsSdk", "Consent dialog: " + formError.message);
        // Codes 2 and 4 re-request with the flow's current activity, with no retry limit; without
        // an activity the flow stops here and no step is scheduled.
        if (formError.errorCode != 2 && formError.errorCode != 4) {
            scheduleStep(0);
        } else {
            Activity activity = flow.activity;
            if (activity == null) {
                return;
            }
            requestConsentInfo(activity);
        }
    }

    /**
     * Ends the step with 0 when status is 1, when the form is unavailable, or when status is 3 and
     * consentRequested is false; otherwise loads the form with the activity provider's context.
     */
    public final void requestForm() {
        int status = consentInformation.getConsentStatus();
        boolean skipForm = !consentRequested && status == 3;
        if (skipForm || status == 1 || !consentInformation.isConsentFormAvailable()) {
            scheduleStep(0);
        } else {
            ActivityProvider activityService = Services.activityProvider;
            UserMessagingPlatform.loadConsentForm(
                    activityService.getContext(),
                    this, this);
        }
    }

    /**
     * Without an activity the loaded form is dropped and no step is scheduled.
     */
    @Override
    public final void onConsentFormLoadSuccess(LoadedConsentForm form) {
        Activity activity = flow.activity;
        if (activity == null) {
            return;
        }

        // A missing window or destroyed activity defers the attempt: the activity, this flow and
        // the form go to a task run after 1000 ms.
        Window window = activity.getWindow();
        if (window == null || activity.isDestroyed()) {
            androidx.room.e_2 showTask = new androidx.room.e_2(activity, this, form, 13);
            SdkBase.schedule(1000, showTask);
            return;
        }
        // Showing with this as the listener brings the result back through onFormDismissed.
        form.show(activity, this);
    }

    /**
     * Same split as the info failure: codes 2 and 4 try to load the form again, other codes end
     * the step with 0.
     */
    @Override
    public final void onConsentFormLoadFailure(ConsentError formError) {
        Log.e("AdsSdk", "Consent dialog: " + formError.message);
        if (formError.errorCode != 2 && formError.errorCode != 4) {
            scheduleStep(0);
        } else {
            requestForm();
        }
    }

    public final void onFormDismissed(ConsentError formError) {
        if (formError != null) {
            String msg = formError.message;
            // This exact message returns without logging or scheduling, leaving the flow waiting.
            if ("Activity is destroyed.".equals(msg)) {
                return;
            }
            Log.e("AdsSdk", "Consent form dismissed with error: " + msg);
        }
        // Status 3 ends the step; any other status asks for the form again, so the form keeps
        // coming back until consent is obtained.
        if (consentInformation.getConsentStatus() == 3) {
            consentRequested = false;
            scheduleStep(0);
        } else {
            requestForm();
        }
    }

    /**
     * The argument is overwritten, so callers' values such as startFlow's 0 never reach the base
     * class.
     */
    @Override
    public final void setPrivacyState(int statusState) {
        Context context = Services.activityProvider
                .getContext().getApplicationContext();
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        String tcString = sp.getString("IABTCF_VendorConsents", null);
        // No stored value gives 0, exactly "0" gives 2, and any other string such as "0101" gives
        // 1.
        statusState = tcString == null ? 0 : "0".equals(tcString) ? 2 : 1;
        super.setPrivacyState(statusState);
    }
}
