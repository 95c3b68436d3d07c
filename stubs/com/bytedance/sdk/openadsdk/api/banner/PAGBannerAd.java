// Stand-in for the Pangle SDK's banner ad: a load answers on the main looper with a plain view for
// a non-empty placement id, else a no-fill error.
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.PAGLoadedAd;

public class PAGBannerAd extends PAGLoadedAd {
    private final PAGBannerSize size;
    private PAGBannerAdInteractionListener listener;
    private View view;

    private PAGBannerAd(PAGBannerSize size) {
        this.size = size;
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        answerLoad(placementId, listener, () -> listener.onAdLoaded(new PAGBannerAd(request.size)));
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        if (view == null) {
            // The view is an empty FrameLayout that reports shown each time it is attached; the
            // Pangle SDK's banner view renders the ad.
            view = new FrameLayout(android.app.ActivityThread.currentApplication()) {
                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (listener != null) listener.onAdShowed();
                }
            };
            view.setMinimumWidth(size.width);
            view.setMinimumHeight(size.height);
        }
        return view;
    }

    public void destroy() {
        view = null;
        listener = null;
    }
}
