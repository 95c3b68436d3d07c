// Stand-in for Mintegral SDK (com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler): an interstitial
// loaded from a bid. A load answers on the main looper (loaded for a non-empty unit id and bid token, else
// "no fill"); a show reports shown, then a close. The rewarded handler tells the same events to its own listener.
package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

public class MBBidNewInterstitialHandler {
    protected final MBridgeIds ids;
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
            if (!listening()) return;
            String unit = ids.getUnitId();
            if (unit == null || unit.isEmpty() || bidToken == null || bidToken.isEmpty()) {
                loadFailed("no fill");
                return;
            }
            // Any non-empty unit and token load here with no network request.
            ready = true;
            loaded();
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
            if (listening()) shown();
        });
    }

    /** Whether a listener is set: the events below go to it. */
    protected boolean listening() {
        return listener != null;
    }

    protected void loadFailed(String error) {
        listener.onResourceLoadFail(ids, error);
    }

    protected void loaded() {
        listener.onLoadCampaignSuccess(ids);
        listener.onResourceLoadSuccess(ids);
    }

    protected void shown() {
        // Show reports only onAdShow and then onAdClose at once; no click, video complete or end
        // card event comes here, though the SDK's listener can receive them.
        listener.onAdShow(ids);
        listener.onAdClose(ids, new RewardInfo(true));
    }
}
