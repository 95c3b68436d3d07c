/*
 * Forwards AdMob banner events to the AdMobBannerAgent held as agent, casting it for each event.
 * On load it copies the response id of the agent's view into creativeId before onAdLoaded;
 * failures go through MediationUtils.onAdLoadFailed, and clicks go to the agent's onAdClicked.
 */
package com.velvovik.adapters.admob;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.play.core.assetpacks.MediationUtils;

/**
 * AdMob banner events for kind 0, an AdMobBannerAgent: loaded (with the response id as creative id),
 * failed and clicked. Revenue comes from the agent's paid events, not from impressions.
 */
public final class BannerAdListener extends AdListener {
    public final Object agent;
    public final int kind;

    public BannerAdListener(Object agent, int kind) {
        this.agent = agent;
        this.kind = kind;
    }

    @Override
    public final void onAdLoaded() {
        AdMobBannerAgent banner = (AdMobBannerAgent) agent;
        // With no view or no response info the creative id becomes null rather than keeping an
        // older value.
        ResponseInfo info = banner.view != null ? ((BaseAdView) banner.view).getResponseInfo() : null;
        banner.creativeId = info != null ? info.getResponseId() : null;
        banner.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        MediationUtils.onAdLoadFailed((AdMobBannerAgent) agent, error);
    }

    @Override
    public final void onAdClicked() {
        ((AdMobBannerAgent) agent).onAdClicked();
    }
}
