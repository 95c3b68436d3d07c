// Stand-in for the Yandex Mobile Ads SDK's interstitial ad: show calls the listener the project set.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.StandInFullscreenAd;

public class InterstitialAd extends StandInFullscreenAd {
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
        super(context);
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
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
            listener.onAdDismissed();
        });
    }
}
