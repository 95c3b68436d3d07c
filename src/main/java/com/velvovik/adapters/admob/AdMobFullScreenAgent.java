/*
 * Runs one full-screen ad placement for the mediation layer in one of four modes set by kind: 0
 * AdMob interstitial, 1 AdMob rewarded, 2 Mintegral bidding interstitial, and any other value
 * Mintegral bidding rewarded video. loadAd only posts to the main thread, and onReset then starts
 * the network load. Success comes back through InterstitialLoadForwarder or
 * AdMobRewardedLoadCallback for AdMob, or through this class's Mintegral listener methods.
 * adObject and handler are shared by these steps with a different meaning per kind, so isReady,
 * showAd and disposeAgent each switch on kind to read the right one.
 */
package com.velvovik.adapters.admob;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.velvovik.internal.consent.MediaStreamExtractor;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.MediationAdAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.assetpacks.MediationUtils;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler;
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener;
import com.mbridge.msdk.out.MBBidRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;

public final class AdMobFullScreenAgent extends MediationAdAgent
        implements OnUserEarnedRewardListener,
        NewInterstitialListener,
        RewardVideoListener {
    /**
     * Fixed at construction; 0 and 1 belong with the AdMob constructor and 2 or 3 with the
     * Mintegral one, because the Mintegral kinds cast adObject to MBridgeIds.
     */
    public final int kind;

    /**
     * For AdMob kinds, the FullScreenCallbackForwarder made in the constructor; for Mintegral
     * kinds, null until onReset stores the bid handler it creates, and null again after
     * disposeAgent.
     */
    public Object handler;
    /**
     * For AdMob kinds, the InterstitialAd or RewardedAd stored by the load callback; for Mintegral
     * kinds, the MBridgeIds from the constructor, from which onReset reads placement, unit and bid
     * token.
     */
    public Object adObject;

    // For AdMob
    public AdMobFullScreenAgent(String placementId, int kind) {
        super(placementId);
        this.kind = kind;
        handler = new FullScreenCallbackForwarder(this);
        singleImpression = true;
    }

    // For Mintegral
    public AdMobFullScreenAgent(MBridgeIds ids, int kind) {
        super(ids.getUnitId());
        this.kind = kind;
        adObject = ids;
        if (kind == 3) {
            enabled = false;
        }
    }

    @Override
    public final boolean isReady() {
        // AdMob kinds count as ready once a load callback has stored the ad in adObject, Mintegral
        // kinds once onReset has created a handler.
        switch (kind) {
            case 0:
                // The Mintegral kinds only check that a handler exists here. Bid readiness is
                // checked again in showAd.
                return super.isReady() && adObject != null;
            case 1:
                return super.isReady() && adObject != null;
            case 2:
                return super.isReady() && handler != null;
            default:
                return super.isReady() && handler != null;
        }
    }

    @Override
    public final void onReset() {
        Application context;
        AdRequest.Builder request;
        switch (kind) {
            case 0:
                context = Services.activityProvider.getApplication();
                request = MediationUtils.createAdRequestBuilder(this);
                // The outcome goes to an InterstitialLoadForwarder of kind 0, which stores the ad
                // in adObject and its response id in creativeId before calling onAdLoaded.
                InterstitialAd.load(context, placementId, request.build(), new InterstitialLoadForwarder(this, 0));
                break;
            case 1:
                context = Services.activityProvider.getApplication();
                request = MediationUtils.createAdRequestBuilder(this);
                RewardedAd.load(context, placementId, request.build(), new AdMobRewardedLoadCallback(this, 0));
                break;
            // Every reset builds a fresh Mintegral handler from the MBridgeIds and replaces the
            // previous one in handler; its callbacks come back to this agent.
            case 2:
                Context context2 = getContext();
                MBBidNewInterstitialHandler ads =
                        new MBBidNewInterstitialHandler(context2,
                                ((MBridgeIds) adObject).getPlacementId(),
                                ((MBridgeIds) adObject).getUnitId());
                ads.setInterstitialVideoListener(this);
                ads.loadFromBid(((MBridgeIds) adObject).getBidToken());
                handler = ads;
                break;
            default:
                context2 = getContext();
                MBBidRewardVideoHandler ads2 =
                        new MBBidRewardVideoHandler(context2,
                                ((MBridgeIds) adObject).getPlacementId(),
                                ((MBridgeIds) adObject).getUnitId());
                ads2.setRewardVideoListener(this);
                ads2.loadFromBid(((MBridgeIds) adObject).getBidToken());
                handler = ads2;
                break;
        }

    }

    @Override
    public final void disposeAgent() {
        // Each case detaches this agent's callback or listener from the network object before
        // dropping it, so that object no longer calls back here; only the AdMob rewarded case
        // clears adObject before the base dispose.
        switch (kind) {
            case 0:
                super.disposeAgent();
                InterstitialAd ad = (InterstitialAd) adObject;
                if (ad != null) {
                    ad.setFullScreenContentCallback(null);
                }
                adObject = null;
                break;
            case 1:
                RewardedAd rewarded = (RewardedAd) adObject;
                if (rewarded != null) {
                    rewarded.setFullScreenContentCallback(null);
                }
                adObject = null;
                super.disposeAgent();
                break;
            case 2:
                super.disposeAgent();
                MBBidNewInterstitialHandler interstitialMB = (MBBidNewInterstitialHandler) handler;
                if (interstitialMB != null) {
                    interstitialMB.setInterstitialVideoListener(null);
                }
                handler = null;
                break;
            default:
                super.disposeAgent();
                MBBidRewardVideoHandler rewardedMB = (MBBidRewardVideoHandler) handler;
                if (rewardedMB != null) {
                    rewardedMB.setRewardVideoListener(null);
                }
                handler = null;
                break;
        }
    }

    @Override
    public final void loadAd() {
        postOnMainThread();
    }

    /**
     * Any kind with nothing loaded ends in failNotReady; the Mintegral kinds also need isBidReady
     * to be true before showing.
     */
    @Override
    public final void showAd(Activity context) {
        switch (kind) {
            case 0:
                InterstitialAd interstitial = (InterstitialAd) adObject;
                if (interstitial == null) {
                    failNotReady();
                    break;
                } else {
                    // The forwarder is attached as content and paid-event callback just before
                    // showing, so impression, click, dismiss and show failure reach this agent as
                    // kind 0 events.
                    interstitial.setFullScreenContentCallback((FullScreenCallbackForwarder) handler);
                    interstitial.setOnPaidEventListener((FullScreenCallbackForwarder) handler);
                    interstitial.show(context);
                }
                break;
            case 1:
                RewardedAd rewarded = (RewardedAd) adObject;
                if (rewarded == null) {
                    failNotReady();
                    break;
                } else {
                    rewarded.setFullScreenContentCallback((FullScreenCallbackForwarder) handler);
                    rewarded.setOnPaidEventListener((FullScreenCallbackForwarder) handler);
                    // Passing this agent as reward listener routes the earned reward to
                    // onUserEarnedReward, which calls markRewarded.
                    rewarded.show(context, this);
                }
                break;
            case 2:
                MBBidNewInterstitialHandler interstitialMB = (MBBidNewInterstitialHandler) handler;
                if (interstitialMB == null || !interstitialMB.isBidReady()) {
                    failNotReady();
                    break;
                } else {
                    interstitialMB.showFromBid();
                }
                break;
            default:
                MBBidRewardVideoHandler rewardedMB = (MBBidRewardVideoHandler) handler;
                if (rewardedMB == null || !rewardedMB.isBidReady()) {
                    failNotReady();
                    break;
                } else {
                    rewardedMB.showFromBid();
                }
                break;
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem reward) {
        markRewarded();
    }

    @Override
    public final void onLoadSuccess(MBridgeIds mBridgeIds) {
        // Ignored
    }

    @Override
    public final void onLoadCampaignSuccess(MBridgeIds mBridgeIds) {
        // Ignored
    }

    @Override
    public final void onResourceLoadSuccess(MBridgeIds mBridgeIds) {
        MBBidNewInterstitialHandler interstitial = (MBBidNewInterstitialHandler) handler;
        // The creative id is the handler's request id, or null if the handler has already been
        // released.
        creativeId = interstitial != null ? interstitial.getRequestId() : null;
        onAdLoaded();
    }

    @Override
    public final void onResourceLoadFail(MBridgeIds mBridgeIds, String message) {
        // The Mintegral error text is split into an index and a message that postFailure reports;
        // onVideoLoadFail handles video failures the same way.
        MediaStreamExtractor parseResult = SdkHelpers.parseMintegralError(message);
        postFailure(parseResult.index, -1, (String) parseResult.data);
    }

    @Override
    public final void onShowFail(MBridgeIds mBridgeIds, String message) {
        // A null message is reported as Internal, so failWithError always gets text.
        failWithError(message == null ? "Internal" : message);
    }

    @Override
    public final void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
        MBBidRewardVideoHandler rewarded = (MBBidRewardVideoHandler) handler;
        creativeId = rewarded != null ? rewarded.getRequestId() : null;
        onAdLoaded();
    }

    @Override
    public final void onVideoLoadFail(MBridgeIds mBridgeIds, String message) {
        MediaStreamExtractor parseResult = SdkHelpers.parseMintegralError(message);
        postFailure(parseResult.index, -1, (String) parseResult.data);
    }

    @Override
    public final void onAdShow(MBridgeIds mBridgeIds) {
        onAdShown();
    }

    @Override
    public final void onEndcardShow(MBridgeIds mBridgeIds) {
        // Ignored
    }

    @Override
    public final void onVideoComplete(MBridgeIds mBridgeIds) {
        // Ignored
    }

    @Override
    public final void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // Only the rewarded video grants a reward on a completed view
        if (kind != 2 && rewardInfo.isCompleteView()) {
            markRewarded();
        }
        notifyDismissed();
    }

    @Override
    public final void onAdCloseWithNIReward(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
        // Ignored
    }
}
