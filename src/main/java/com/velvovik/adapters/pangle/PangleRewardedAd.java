/*
 * Adapts a Pangle rewarded ad to the mediation agent. loadAd starts an asynchronous load that
 * reports back to this object as load listener, and onAdLoaded stores the ad and its creative id.
 * showAd registers this object for interaction events before showing. The stored ad also serves as
 * the Pangle ad and client-bidding handle, so those getters return null until a load has
 * succeeded.
 */
package com.velvovik.adapters.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;

import util.AdUtils;

import com.velvovik.mediation.MediationAdAgent;

public final class PangleRewardedAd extends MediationAdAgent
        implements PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener, PangleBiddingAd {

    public PAGRewardedAd rewardedAd;

    public PangleRewardedAd(String placementId) {
        super(placementId);
    }

    @Override
    public final void loadAd() {
        PAGRewardedRequest request = new PAGRewardedRequest();
        // This object is the load listener, so the result arrives in onAdLoaded or onError.
        PAGRewardedAd.loadAd(placementId, request, this);
    }

    @Override
    public final void showAd(Activity activity) {
        PAGRewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // The listener is set right before each show, so interaction callbacks of that show
            // reach this agent.
            rewardedAd.setAdInteractionListener(this);
            rewardedAd.show(activity);
        } else {
            failNotReady();
        }
    }

    @Override
    public final void onAdLoaded(PAGRewardedAd ad) {
        if (ad != null) {
            creativeId = AdUtils.getCreativeId(ad);
            this.rewardedAd = ad;
            onAdLoaded();
        } else {
            postFailure(0, -1, "Loaded but instance is lost");
        }
    }

    @Override
    public final void onError(int code, String message) {
        AdUtils.reportError(this, code, message);
    }

    @Override
    public final void onUserEarnedRewardFail(int code, String message) {
    }

    @Override
    public final boolean isReady() {
        // Readiness needs both the base agent's state and a stored ad.
        return super.isReady() && rewardedAd != null;
    }

    @Override
    public final PangleAd getPangleAd() {
        return rewardedAd;
    }

    @Override
    public final PAGClientBidding getClientBidding() {
        return rewardedAd;
    }
}
