// Stand-in for DT Exchange SDK (com.fyber.inneractive.sdk.external.InneractiveAdSpot): one ad request with the
// unit controllers that show its ad.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
    void addUnitController(InneractiveUnitController controller);

    void setRequestListener(RequestListener listener);

    void loadAd(String adMarkup);

    void requestAd(InneractiveAdRequest request);

    boolean isReady();

    void destroy();

    InneractiveUnitController getSelectedUnitController();

    interface RequestListener {
        void onInneractiveSuccessfulAdRequest(InneractiveAdSpot spot);

        void onInneractiveFailedAdRequest(InneractiveAdSpot spot, InneractiveErrorCode errorCode);
    }
}
