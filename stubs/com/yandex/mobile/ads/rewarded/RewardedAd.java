// Stand-in for the Yandex Mobile Ads SDK's rewarded ad: the interstitial ad, whose show adds the reward.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public class RewardedAd extends InterstitialAd {
    public RewardedAd(Context context) {
        super(context);
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        setInterstitialAdEventListener(listener);
    }

    /**
     * Every show rewards here; the SDK rewards only a sufficiently watched ad.
     */
    @Override
    protected void reward(InterstitialAdEventListener listener) {
        ((RewardedAdEventListener) listener).onRewarded(new Reward());
    }
}
