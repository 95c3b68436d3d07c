/*
 * Registers as "Chartboost" and builds one agent per format from the location id the settings give
 * that format, parsed by AdMobAdapter.settings so bad settings fail the same way.
 */
package com.velvovik.adapters;

import com.chartboost.sdk.Mediation;
import com.velvovik.adapters.chartboost.ChartboostBannerAdapter;
import com.velvovik.adapters.chartboost.ChartboostInterstitialAdapter;
import com.velvovik.adapters.chartboost.ChartboostRewardedAdapter;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/**
 * The Chartboost network: banners, interstitials and rewarded ads by the locations of the network's
 * settings, each requested as this mediation.
 */
public final class ChartboostAdapter extends AdWrapper {
    /**
     * Made once per adapter and passed to every agent, so all its requests carry the same
     * mediation name and versions.
     */
    private final Mediation mediation = new Mediation("CAS", "1.0", "1.0");

    public ChartboostAdapter() {
        super("Chartboost");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        // The "id" value is looked up separately for banners, interstitials and rewarded ads.
        return new ChartboostBannerAdapter(AdMobAdapter.settings(info).getBannerValue("id"), mediation);
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        return new ChartboostInterstitialAdapter(AdMobAdapter.settings(info).getInterValue("id"), mediation);
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new ChartboostRewardedAdapter(AdMobAdapter.settings(info).getRewardValue("id"), mediation);
    }
}
