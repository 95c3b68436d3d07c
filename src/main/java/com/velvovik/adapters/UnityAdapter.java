/*
 * Builds a banner agent from the banner section's "id"; the 0 passed to UnityBannerAd is the type
 * that YandexAdapter passes as 1.
 */
package com.velvovik.adapters;

import com.velvovik.adapters.unity.UnityBannerAd;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/**
 * The Unity Ads network: banners (UnityBannerAd type 0) by the placement id of the network's settings.
 */
public final class UnityAdapter extends AdWrapper {
    public UnityAdapter() {
        super("Unity");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        return new UnityBannerAd(AdMobAdapter.settings(info).getBannerValue("id"), 0);
    }
}
