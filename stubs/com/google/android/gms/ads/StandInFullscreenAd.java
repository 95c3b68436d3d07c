// Stand-in for Google Mobile Ads internals: what the stand-in interstitial and rewarded ads share. show reports
// shown, impression, a paid event of 1000 micros, the reward (rewarded ads) and dismissal to the callbacks set.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class StandInFullscreenAd {
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    protected StandInFullscreenAd(String responseId) {
        responseInfo = new ResponseInfo(responseId);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /** Shows the ad on the main looper; the reward, if any, comes after the paid event. */
    protected void present(Runnable reward) {
        // Everything, dismissal included, runs in one main-looper task with nothing drawn; a real
        // ad is dismissed only when the user closes it.
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback cb = callback;
            if (cb != null) cb.onAdShowedFullScreenContent();
            if (cb != null) cb.onAdImpression();
            if (paidListener != null) paidListener.onPaidEvent(new AdValue(1, 1000L));
            if (reward != null) reward.run();
            if (cb != null) cb.onAdDismissedFullScreenContent();
        });
    }
}
