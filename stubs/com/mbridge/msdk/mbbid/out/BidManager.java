// Stand-in for the Mintegral SDK (com.mbridge.msdk.mbbid.out.BidManager): a bid answers on the main looper with a bid of price 1.0 (or the
// floor when higher) for a non-empty unit id, else "no fill".
package com.mbridge.msdk.mbbid.out;

import android.os.Handler;
import android.os.Looper;

public class BidManager {
    private final String unitId;
    private final String floor;
    private BidListennning listener;

    public BidManager(BannerBidRequestParams params) {
        this(params.placementId, params.unitId, params.floor);
    }

    public BidManager(String placementId, String unitId, String floor) {
        this.unitId = unitId;
        this.floor = floor;
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    public void bid() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (unitId == null || unitId.isEmpty()) {
                listener.onFailed("no fill");
                return;
            }
            // No request is made: a floor of "2.5" gives a price of "2.5", and no floor gives
            // "1.0"; the SDK's price comes from Mintegral's server.
            double price = floor == null ? 1.0 : Math.max(1.0, Double.parseDouble(floor));
            listener.onSuccessed(new BidResponsed(String.valueOf(price), "bid-" + unitId + "-" + System.nanoTime()));
        });
    }
}
