// Stand-in for DT Exchange SDK internals: the ad spot. A request answers on the main looper: an ad for a
// non-empty spot id (or ad markup), else NO_FILL.
package com.fyber.inneractive.sdk.external;

import android.os.Handler;
import android.os.Looper;

final class SpotImpl implements InneractiveAdSpot {
    private InneractiveUnitController controller;
    private RequestListener listener;
    private boolean ready;
    private String spotId;

    @Override
    public void addUnitController(InneractiveUnitController controller) {
        this.controller = controller;
        if (controller instanceof InneractiveAdViewUnitController) ((InneractiveAdViewUnitController) controller).setSpot(this);
        if (controller instanceof InneractiveFullscreenUnitController) ((InneractiveFullscreenUnitController) controller).setSpot(this);
    }

    @Override
    public void setRequestListener(RequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd(String adMarkup) {
        answer(adMarkup);
    }

    @Override
    public void requestAd(InneractiveAdRequest request) {
        answer(request.getSpotId());
    }

    /**
     * Unlike the real SDK, which fetches the ad over the network, this stub decides only on
     * whether the id is empty, then answers on the main looper.
     */
    private void answer(String id) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RequestListener l = listener;
            if (l == null) return;
            if (id == null || id.isEmpty()) {
                l.onInneractiveFailedAdRequest(this, InneractiveErrorCode.NO_FILL);
                return;
            }
            spotId = id;
            ready = true;
            l.onInneractiveSuccessfulAdRequest(this);
        });
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void destroy() {
        ready = false;
        listener = null;
        controller = null;
    }

    @Override
    public InneractiveUnitController getSelectedUnitController() {
        return ready ? controller : null;
    }

    ImpressionData impression() {
        return new ImpressionData("creative-" + spotId, new ImpressionData.Pricing(1.0));
    }
}
