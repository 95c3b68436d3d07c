/*
 * Builds the IronSource agents for banner, interstitial and rewarded from the "id" of each
 * format's section in the network settings; the banner goes through AdMobBannerAgent, and both
 * full-screen formats share IronSourceFullscreenAdType.
 */
package com.velvovik.adapters;

import com.velvovik.adapters.admob.AdMobBannerAgent;
import com.velvovik.adapters.ironsource.IronSourceFullscreenAdType;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/** IronSource: demand-only banner (served by AdMobBannerAgent), LevelPlay interstitial and rewarded video. */
public final class IronSourceAdapter extends AdWrapper {
    public IronSourceAdapter() {
        super("IronSource");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        return new AdMobBannerAgent(AdMobAdapter.settings(info).getBannerValue("id"));
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        // The second argument picks the full-screen kind: 0 here for interstitial, 1 for rewarded
        // below.
        return new IronSourceFullscreenAdType(AdMobAdapter.settings(info).getInterValue("id"), 0);
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new IronSourceFullscreenAdType(AdMobAdapter.settings(info).getRewardValue("id"), 1);
    }
}
