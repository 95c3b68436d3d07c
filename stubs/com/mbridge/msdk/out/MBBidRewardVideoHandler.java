// Stand-in for Mintegral SDK (com.mbridge.msdk.out.MBBidRewardVideoHandler): a rewarded video loaded from a bid,
// the interstitial handler telling its events to a rewarded listener; a show adds the completed view.
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;

public class MBBidRewardVideoHandler extends MBBidNewInterstitialHandler {
    private RewardVideoListener listener;

    public MBBidRewardVideoHandler(Context context, String placementId, String unitId) {
        super(context, placementId, unitId);
    }

    public void setRewardVideoListener(RewardVideoListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean listening() {
        return listener != null;
    }

    @Override
    protected void loadFailed(String error) {
        listener.onVideoLoadFail(ids, error);
    }

    @Override
    protected void loaded() {
        listener.onLoadSuccess(ids);
        listener.onVideoLoadSuccess(ids);
    }

    @Override
    protected void shown() {
        // This stub fires show, completion and a full-view close at once, whereas the SDK reports
        // them as the user watches and closes the video.
        listener.onAdShow(ids);
        listener.onVideoComplete(ids);
        listener.onAdClose(ids, new RewardInfo(true));
    }
}
