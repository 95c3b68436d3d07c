// Stand-in for Mintegral SDK (com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler): an interstitial
// loaded from a bid. A load answers on the main looper (loaded for a non-empty unit id and bid token, else
// "no fill"); a show reports shown, then a close.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBBidNewInterstitialHandler {
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NewInterstitialListener l = listener;
            if (l == null) return;
            String unit = ids.getUnitId();
            if (unit == null || unit.isEmpty() || bidToken == null || bidToken.isEmpty()) {
                l.onResourceLoadFail(ids, "no fill");
                return;
            }
            ready = true;
            l.onLoadCampaignSuccess(ids);
            l.onResourceLoadSuccess(ids);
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
            NewInterstitialListener l = listener;
            if (l == null) return;
            l.onAdShow(ids);
            l.onAdClose(ids, new RewardInfo(true));
        });
    }
}
