// Stand-in for the Yandex Mobile Ads SDK's rewarded ad: show calls the listener the project set.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandInFullscreenAd;

public class RewardedAd extends StandInFullscreenAd {
    private RewardedAdEventListener listener;

    public RewardedAd(Context context) {
        super(context);
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onLoadAnswer(AdRequestError error) {
        if (listener == null) return;
        if (error != null) listener.onAdFailedToLoad(error);
        else listener.onAdLoaded();
    }

    public void show() {
        if (!loaded || listener == null) return;
        loaded = false;
        main.post(() -> {
            listener.onAdShown();
            listener.onImpression(impression());
            listener.onRewarded(new Reward());
            listener.onAdDismissed();
        });
    }
}
