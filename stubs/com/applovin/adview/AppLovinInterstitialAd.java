// Stand-in for AppLovin SDK (com.applovin.adview.AppLovinInterstitialAd): creates the interstitial dialog, whose
// show reports the ad displayed, then hidden, on the main looper.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {
    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private AppLovinAdDisplayListener displayListener;

            @Override
            public void setAdClickListener(AppLovinAdClickListener listener) {
            }

            @Override
            public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
                displayListener = listener;
            }

            @Override
            public void showAndRender(AppLovinAd ad) {
                // Nothing is shown here: displayed and hidden follow each other at once, and
                // clicks are never reported, unlike AppLovin, which shows the ad full screen.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (displayListener == null) return;
                    displayListener.adDisplayed(ad);
                    displayListener.adHidden(ad);
                });
            }
        };
    }
}
