package com.velvovik.adapters;

import com.velvovik.adapters.unity.UnityBannerAd;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/**
 * The Yandex network: banners (UnityBannerAd type 1) by the ad unit id of the network's settings.
 */
public final class YandexAdapter extends AdWrapper {
    public YandexAdapter() {
        super("Yandex");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        return new UnityBannerAd(AdMobAdapter.settings(info).getBannerValue("id"), 1);
    }
}
