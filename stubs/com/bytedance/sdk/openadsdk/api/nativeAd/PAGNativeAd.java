// Stand-in for the Pangle SDK's native ad: a load answers on the main looper for a non-empty
// placement id (else a no-fill error); registering the views reports it shown.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGLoadedAd;

import java.util.List;

public class PAGNativeAd extends PAGLoadedAd {
    private final PAGNativeAdData data = new PAGNativeAdData(android.app.ActivityThread.currentApplication());

    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        answerLoad(placementId, listener, () -> listener.onAdLoaded(new PAGNativeAd()));
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked());
        }
        // Reports shown at once, ignoring container, creative and dislike views; Pangle waits for
        // a real impression.
        main.post(listener::onAdShowed);
    }
}
