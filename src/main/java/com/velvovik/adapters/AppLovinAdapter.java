/*
 * Registers as "AppLovin" and builds banner and fullscreen agents from the zone ids under
 * banner_id, inter_id and reward_id, parsed by AdMobAdapter.settings. Each agent gets the SDK
 * instance for the activity provider's context.
 */
package com.velvovik.adapters;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.velvovik.adapters.applovin.AppLovinBannerAd;
import com.velvovik.adapters.applovin.AppLovinFullscreenAd;
import com.velvovik.adapters.applovin.AppLovinUtils;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/**
 * The AppLovin network: banners, interstitials (type 0) and rewarded ads (type 1) by the zone ids of the
 * network's settings; a missing zone id loads the default zone. Starting the SDK turns off its mediation
 * debugger's auto start.
 */
public final class AppLovinAdapter extends AdWrapper {
    public AppLovinAdapter() {
        super("AppLovin");
    }

    @Override
    protected void initMain() {
        try {
            // A failure here is logged and swallowed, so onInitialized(null) below is reached
            // either way.
            AppLovinUtils.applyInternalProperties(sdk());
        } catch (Throwable e) {
            Log.e("CAS.AI", "AppLovin internal properties failed", e);
        }
        onInitialized(null);
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        return new AppLovinBannerAd(AdMobAdapter.settings(info).optString("banner_id"), sdk());
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        // The last argument picks interstitial (0) or rewarded (1) within the one fullscreen agent
        // class.
        return new AppLovinFullscreenAd(AdMobAdapter.settings(info).optString("inter_id"), sdk(), 0);
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new AppLovinFullscreenAd(AdMobAdapter.settings(info).optString("reward_id"), sdk(), 1);
    }

    /**
     * Looked up on every call, so each agent gets whatever instance AppLovinSdk returns for the
     * current context.
     */
    private static AppLovinSdk sdk() {
        return AppLovinSdk.getInstance(Services.activityProvider.getContext());
    }
}
