/*
 * Maps the mediation's three waterfall formats to Inneractive agents, each built from the "id"
 * value of the matching format section in the network's settings, read through
 * AdMobAdapter.settings.
 */
package com.velvovik.adapters;

import com.velvovik.adapters.exchange.InneractiveBannerAdapter;
import com.velvovik.adapters.exchange.InneractiveInterstitialAdapter;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/**
 * The DT Exchange network: banners, and interstitials and rewarded ads through one full-screen agent, by
 * the spot ids of the network's settings.
 */
public final class DTExchangeAdapter extends AdWrapper {
    public DTExchangeAdapter() {
        super("DTExchange");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        return new InneractiveBannerAdapter(AdMobAdapter.settings(info).getBannerValue("id"));
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        return new InneractiveInterstitialAdapter(AdMobAdapter.settings(info).getInterValue("id"));
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        // Rewarded uses the same full-screen agent class as interstitial; only the id, read from
        // the reward section, differs.
        return new InneractiveInterstitialAdapter(AdMobAdapter.settings(info).getRewardValue("id"));
    }
}
