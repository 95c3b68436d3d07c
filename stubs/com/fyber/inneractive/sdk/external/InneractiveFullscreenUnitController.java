// Stand-in for DT Exchange SDK (com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController): shows a
// full-screen ad; show reports the impression, the reward and the dismissal on the main looper.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InneractiveFullscreenUnitController implements InneractiveUnitController {
    private InneractiveFullscreenAdEventsListenerWithImpressionData listener;
    private InneractiveFullScreenAdRewardedListener rewardedListener;
    private SpotImpl spot;

    /**
     * The controller is ignored here.
     */
    public void addContentController(InneractiveFullscreenVideoContentController controller) {
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListenerWithImpressionData listener) {
        this.listener = listener;
    }

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        rewardedListener = listener;
    }

    void setSpot(SpotImpl spot) {
        this.spot = spot;
    }

    public void show(Activity activity) {
        // Nothing is shown; impression, reward and dismissal fire at once, where DT Exchange waits
        // for the user.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || spot == null) return;
            listener.onAdImpression(spot);
            listener.onAdImpression(spot, spot.impression());
            if (rewardedListener != null) rewardedListener.onAdRewarded(spot);
            listener.onAdDismissed(spot);
        });
    }
}
