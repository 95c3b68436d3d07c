// Stand-in for the Pangle SDK's interstitial ad: a load answers on the main looper for a non-empty placement
// id (else a no-fill error); show calls the interaction listener the project set.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoadedAd;

public class PAGInterstitialAd extends PAGLoadedAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        answerLoad(placementId, listener, () -> listener.onAdLoaded(new PAGInterstitialAd()));
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGInterstitialAdInteractionListener listener = this.listener;
        // Shows nothing: shown then dismissed fire at once; Pangle dismisses only when the user
        // closes it.
        main.post(() -> {
            if (listener != null) {
                listener.onAdShowed();
                listener.onAdDismissed();
            }
        });
    }
}
