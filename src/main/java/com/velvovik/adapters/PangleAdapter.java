package com.velvovik.adapters;

import com.velvovik.adapters.pangle.PangleBannerAgent;
import com.velvovik.adapters.pangle.PangleInterstitialAgent;
import com.velvovik.adapters.pangle.PangleNativeLoader;
import com.velvovik.adapters.pangle.PangleRewardedAd;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.MediationConfig;
import com.velvovik.mediation.NetworkInfo;

/**
 * Pangle: banner (a native ad shown as a banner when the settings say "banner_native" 1),
 * interstitial and rewarded.
 */
public final class PangleAdapter extends AdWrapper {
    public PangleAdapter() {
        super("Pangle");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        MediationConfig settings = AdMobAdapter.settings(info);
        String id = settings.getBannerValue("id");
        return settings.optInt("banner_native") == 1 ? new PangleNativeLoader(id) : new PangleBannerAgent(id);
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        return new PangleInterstitialAgent(AdMobAdapter.settings(info).getInterValue("id"));
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new PangleRewardedAd(AdMobAdapter.settings(info).getRewardValue("id"));
    }
}
