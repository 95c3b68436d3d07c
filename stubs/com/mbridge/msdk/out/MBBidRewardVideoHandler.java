// Stand-in for Mintegral SDK (com.mbridge.msdk.out.MBBidRewardVideoHandler): a rewarded video loaded from a bid.
// A load answers on the main looper (loaded for a non-empty unit id and bid token, else "no fill"); a show
// reports shown, then a close with a completed view.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MBBidRewardVideoHandler {
    private final MBridgeIds ids;
    private RewardVideoListener listener;
    private boolean ready;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardVideoListener l = listener;
            if (l == null) return;
            String unit = ids.getUnitId();
            if (unit == null || unit.isEmpty() || bidToken == null || bidToken.isEmpty()) {
                l.onVideoLoadFail(ids, "no fill");
                return;
            }
            ready = true;
            l.onLoadSuccess(ids);
            l.onVideoLoadSuccess(ids);
        });
    }

    public boolean isBidReady() {
        return ready;
    }

    public String getRequestId() {
        return ready ? "request-" + ids.getUnitId() : null;
    }

    public void showFromBid() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardVideoListener l = listener;
            if (l == null) return;
            l.onAdShow(ids);
            l.onVideoComplete(ids);
            l.onAdClose(ids, new RewardInfo(true));
        });
    }
}
