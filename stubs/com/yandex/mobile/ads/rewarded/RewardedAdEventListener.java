// Stand-in for the Yandex Mobile Ads SDK's rewarded event listener: the interstitial's events and the reward.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public interface RewardedAdEventListener extends InterstitialAdEventListener {
    void onRewarded(Reward reward);
}
