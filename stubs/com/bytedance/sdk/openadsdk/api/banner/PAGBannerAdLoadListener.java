// Stand-in for the Pangle SDK's banner load listener.
package com.bytedance.sdk.openadsdk.api.banner;

import com.bytedance.sdk.openadsdk.api.PAGLoadListener;

public interface PAGBannerAdLoadListener extends PAGLoadListener {
    void onAdLoaded(PAGBannerAd ad);
}
