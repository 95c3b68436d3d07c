/*
 * Loads an app-open ad through the wrapper registered under "AdMob". load stores the context and
 * callback, then starts wrapper initialisation with this adapter as listener, and onWrapperReady
 * carries on from there. onWrapperReady picks an ad unit id from a fixed test id, from settings
 * read from storage, or from the manager's settings. It then either creates an agent and posts its
 * loading or reports an error. notifyResult clears the stored callback before posting it, so it
 * delivers to a given callback at most once.
 */
package com.velvovik.internal.impl;

import android.content.Context;
import android.util.Log;

import ads.AdError;
import ads.AdEventListener;
import ads.AppOpenAd;

import callbacks.AppOpenLoadCallback;

import com.adcolony.sdk.f0;
import com.cleversolutions.ads.AdsManager;
import com.velvovik.internal.AdSettings;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.AppOpenAdAgent;
import com.velvovik.mediation.WrapperListener;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.play.core.assetpacks.SdkHelpers;

import settings.SettingsLoader;

import kotlin.text.StringsKt;

import java.lang.ref.Reference;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdAdapter extends AppOpenAd implements WrapperListener {

    public final String managerId;
    public final AdsManager manager;

    public boolean isLoading;
    public AdEventListener loadedResult;
    public AppOpenLoadCallback callback;
    public Context context;
    public AppOpenAdAgent ad;

    public AppOpenAdAdapter(AdsManager manager) {
        super();
        String id = manager.getManagerId();
        Intrinsics.checkNotNullParameter(id, "managerId");
        managerId = id;
        this.manager = manager;
    }

    /** Asks the AdMob wrapper for the ad once it has initialised (onWrapperReady). */
    @Override
    public final void load(Context context, AppOpenLoadCallback callback) {
        this.context = context;
        this.callback = callback;
        AdWrapper wrapper = SdkHelpers.getWrapper("AdMob");
        if (wrapper == null) {
            // With no such wrapper the load fails at once with code 0, and no listener call
            // follows.
            notifyResult(new AdError(0));
        } else {
            wrapper.initialize$com_velvovik_sdk_android(this);
        }
    }

    public final void notifyResult(AdError result) {
        AppOpenLoadCallback callback = this.callback;
        if (callback != null) {
            // Clearing the field first means a second notifyResult call finds null and posts
            // nothing.
            this.callback = null;
            SdkBase.post(new androidx.browser.trusted.d_2(callback, result, 22));
        }
    }

    @Override
    public final void onWrapperReady(AdWrapper wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        Context context = this.context;
        if (context == null) {
            // Falls back to the activity provider's context when none was stored by load.
            context = Services.activityProvider.getContext();
        }
        // Drops the stored context so the adapter keeps no hold on it after this call.
        this.context = null;
        AdsManagerImpl manager = this.manager instanceof AdsManagerImpl ? (AdsManagerImpl) this.manager : null;
        String containerId = this.managerId;
        if (manager == null) {
            Intrinsics.checkNotNullParameter(containerId, "managerID");
            // When the manager is not an AdsManagerImpl, it is looked up by id in the shared
            // registry; it is null if absent or already collected.
            Reference reference = Services.managers.get(containerId);
            manager = reference != null ? (AdsManagerImpl) reference.get() : null;
        }

        AdSettings settings;
        boolean isDemo = Intrinsics.areEqual(containerId, "demo");
        String adUnitId;
        // The "demo" id always gets the fixed unit id; test mode does so only when a manager was
        // found.
        if (isDemo || (manager != null && Intrinsics.areEqual(Services.testAdMode, Boolean.TRUE))) {
            adUnitId = "ca-app-pub-3940256099942544/3419835294";
        } else if (manager == null) {
            // Without a manager, settings come from stored settings, then fallback settings, then
            // defaults, so settings is never null here.
            String settingsKey = SdkHelpers.managerId(new f0(containerId, 5));
            settings = SettingsLoader.readSettings(context, settingsKey);
            if (settings == null) {
                settings = SettingsLoader.readFallbackSettings(context, settingsKey);
                if (settings == null) {
                    settings = new AdSettings();
                }
            }
            adUnitId = settings.appOpenAdUnit;
        } else {
            adUnitId = manager.settings.appOpenAdUnit;
        }

        // A unit id must be non-empty and contain '/'; for example "abc" fails with code 6 before
        // the wrapper's state is checked.
        if (adUnitId == null || adUnitId.length() == 0 || !StringsKt.contains(adUnitId, '/', false)) {
            notifyResult(new AdError(6));
            return;
        }

        if (!wrapper.isInitialized()) {
            Log.w("CAS.AI", "AppOpenAd Adapter initialization failed");
            notifyResult(new AdError(0));
            return;
        }
        AppOpenAdAgent ad = wrapper.initAppOpenAd(adUnitId, this);
        if (ad == null) {
            Log.w("CAS.AI", "AppOpenAd Adapter not supported required format");
            notifyResult(new AdError(0));
        } else {
            // The agent is kept on the adapter, then its loading is posted with the context and
            // this adapter.
            this.ad = ad;
            SdkBase.post(new androidx.room.e_2(ad, context, this, 14));
        }
    }
}
