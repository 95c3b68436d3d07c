// Stand-in for the Pangle SDK's rewarded ad: a load answers on the main looper for a non-empty placement
// id (else a no-fill error); show calls the interaction listener the project set.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGLoadedAd;

public class PAGRewardedAd extends PAGLoadedAd {
    private PAGRewardedAdInteractionListener listener;

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        answerLoad(placementId, listener, () -> listener.onAdLoaded(new PAGRewardedAd()));
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PAGRewardedAdInteractionListener listener = this.listener;
        // Shows nothing: shown, reward and dismissed fire at once; Pangle grants the reward only
        // after viewing.
        main.post(() -> {
            if (listener != null) {
                listener.onAdShowed();
                listener.onUserEarnedReward(new PAGRewardItem());
                listener.onAdDismissed();
            }
        });
    }
}
