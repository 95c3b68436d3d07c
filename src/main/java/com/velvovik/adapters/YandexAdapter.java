/*
 * Builds Yandex agents for banner, interstitial and rewarded from each format's "id" in the
 * network settings. A banner is a YandexNativeBannerAgent when "banner_native" is 1 and otherwise
 * a UnityBannerAd of type 1, the same class UnityAdapter uses with type 0; the full-screen formats
 * each have their own Yandex adapter.
 */
package com.velvovik.adapters;

import com.velvovik.adapters.unity.UnityBannerAd;
import com.velvovik.adapters.yandex.YandexInterstitialAdapter;
import com.velvovik.adapters.yandex.YandexNativeBannerAgent;
import com.velvovik.adapters.yandex.YandexRewardedAdapter;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/**
 * The Yandex network: banners (UnityBannerAd type 1, or a native ad shown as a banner when the
 * settings say "banner_native" 1), interstitial and rewarded, by the ad unit ids of the network's
 * settings.
 */
public final class YandexAdapter extends AdWrapper {
    public YandexAdapter() {
        super("Yandex");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        String id = AdMobAdapter.settings(info).getBannerValue("id");
        // The settings are read a second time here for the flag, from the same NetworkInfo as the
        // id.
        return AdMobAdapter.settings(info).optInt("banner_native") == 1 ? new YandexNativeBannerAgent(id) : new UnityBannerAd(id, 1);
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        return new YandexInterstitialAdapter(AdMobAdapter.settings(info).getInterValue("id"));
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new YandexRewardedAdapter(AdMobAdapter.settings(info).getRewardValue("id"));
    }
}
