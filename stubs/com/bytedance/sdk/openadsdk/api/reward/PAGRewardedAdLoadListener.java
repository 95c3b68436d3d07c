// Stand-in for the Pangle SDK's rewarded load listener.
package com.bytedance.sdk.openadsdk.api.reward;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGRewardedAdLoadListener extends PAGLoadListener {
    void onAdLoaded(PAGRewardedAd ad);
}
