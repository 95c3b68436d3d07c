// Stand-in for DT Exchange SDK (com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController): binds a
// banner ad into a container (a plain view) and reports its impression on the main looper.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class InneractiveAdViewUnitController implements InneractiveUnitController {
    private InneractiveAdViewEventsListenerWithImpressionData listener;
    private SpotImpl spot;

    public void setEventsListener(InneractiveAdViewEventsListenerWithImpressionData listener) {
        this.listener = listener;
    }

    void setSpot(SpotImpl spot) {
        this.spot = spot;
    }

    public void bindView(ViewGroup container) {
        // Adds a blank view, not the ad, and reports one impression if the spot is ready.
        container.addView(new View(container.getContext()));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null || spot == null || !spot.isReady()) return;
            listener.onAdImpression(spot);
            listener.onAdImpression(spot, spot.impression());
        });
    }
}
