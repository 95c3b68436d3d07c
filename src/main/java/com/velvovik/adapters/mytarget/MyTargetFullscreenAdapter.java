/*
 * Drives a single fullscreen ad for mediation. adType 0 means an interstitial and any other value
 * means a rewarded ad; every method switches on adType the same way. onReset destroys the previous
 * ad and creates a new one on the application context with this as listener. It then loads either
 * from the bidder's bid id or with global age and gender targeting. showAd sends the bid's win
 * notice at most once and shows the ad only when its engine exists. disposeAgent hands the ad to
 * postDelayed and clears it. Callbacks report load, no-fill and reward to MediationAdAgent.
 */
package com.velvovik.adapters.mytarget;

import android.app.Activity;
import android.content.Context;

import ads.BaseFullscreenAd;
import ads.FullscreenInterstitial;
import ads.FullscreenInterstitialListener;
import ads.FullscreenRewarded;
import ads.FullscreenRewardedListener;
import ads.RewardInfo;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.services.Services;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.bidding.BidResponse;

import core.AdSettings;

import params.TargetingParams;

import targeting.TargetingOptions;

public final class MyTargetFullscreenAdapter extends MediationAdAgent
        implements FullscreenInterstitialListener, FullscreenRewardedListener {

    /**
     * 0 selects the interstitial branches; any other value, e.g. 1, selects the rewarded ones.
     */
    public final int adType;
    public final int slotId;
    public final MyTargetBidder adRequest;

    /**
     * Typed as the shared base so both kinds fit; each branch casts it to the type its adType
     * implies, since only onReset assigns it.
     */
    public BaseFullscreenAd ad;

    public MyTargetFullscreenAdapter(int slotId, MyTargetBidder adRequest,
                                     int adType) {
        super(String.valueOf(slotId));
        this.adType = adType;
        this.slotId = slotId;
        this.adRequest = adRequest;
    }

    @Override
    public final void onPrepared(Object obj) {
        // Destroys the prepared object only when its type matches adType; an object of the other
        // type is left untouched.
        switch (adType) {
            case 0:
                if (obj instanceof FullscreenInterstitial) {
                    ((FullscreenInterstitial)obj).destroy();
                }
                break;
            default:
                if (obj instanceof FullscreenRewarded) {
                    ((FullscreenRewarded)obj).destroy();
                }
                break;
        }
    }

    @Override
    public final void onReset() {
        switch (adType) {
            case 0:
                // Destroy failures are only logged, so a fresh interstitial is still created and
                // loaded afterwards.
                try {
                    FullscreenInterstitial oldAd = (FullscreenInterstitial)ad;
                    if (oldAd != null) {
                        oldAd.destroy();
                    }
                } catch (Throwable e) {
                    logError("On destroy error: " + e);
                }

                Context context = Services.activityProvider.getApplication();
                FullscreenInterstitial newAd = new FullscreenInterstitial(slotId, context);
                newAd.listener = this;
                ad = newAd;
                
                // A non-null bid id is logged and loaded directly, returning before targeting; a
                // null bidder or bid id falls through to the targeted load.
                MyTargetBidder request = adRequest;
                if (request != null) {
                    String bidId = request.getBidId();
                    if (bidId != null) {
                        logMessage("Load with bid: " + bidId);
                        newAd.loadFromBid(bidId);
                        return;
                    }
                }
                
                TargetingParams params = newAd.getCustomParams();
                Intrinsics.checkNotNullExpressionValue(params, "newView.customParams");
                TargetingOptions config = AdSettings.targeting;
                params.setAge(config.age);

                // Genders 1 and 2 pass through unchanged; anything else, e.g. 0, becomes -1.
                int gender = -1;
                switch (config.gender) {
                    case 1:
                        gender = 1;
                        break;
                    case 2:
                        gender = 2;
                        break;
                }

                params.setGender(gender);
                newAd.load();
                break;
            default:
                // The previous rewarded ad is destroyed too, as for the interstitial.
                try {
                    if (ad != null) ad.destroy();
                } catch (Throwable e) {
                    logError("On destroy error: " + e);
                }
                Context appContext = Services.activityProvider.getApplication();
                FullscreenRewarded rewardedAd = new FullscreenRewarded(slotId, appContext);
                rewardedAd.listener = this;
                ad = rewardedAd;

                // The rewarded path mirrors the interstitial one: bid load first, targeting only
                // without a bid id.
                MyTargetBidder adRequest = this.adRequest;
                if (adRequest != null) {
                    String bidId = adRequest.getBidId();
                    if (bidId != null) {
                        logMessage("Load with bid: " + bidId);
                        rewardedAd.loadFromBid(bidId);
                        return;
                    }
                }

                TargetingParams rewardedParams = rewardedAd.getCustomParams();
                Intrinsics.checkNotNullExpressionValue(rewardedParams, "newView.customParams");
                TargetingOptions rewardedConfig = AdSettings.targeting;
                rewardedParams.setAge(rewardedConfig.age);

                // Same mapping as the interstitial branch: 1 and 2 kept, any other value sent as
                // -1.
                int rewardedGender = -1;
                switch (rewardedConfig.gender) {
                    case 1:
                        rewardedGender = 1;
                        break;
                    case 2:
                        rewardedGender = 2;
                        break;
                }

                rewardedParams.setGender(rewardedGender);
                rewardedAd.load();
        }
    }

    @Override
    public final void loadAd() {
        postOnMainThread();
    }

    @Override
    public final boolean isReady() {
        // Readiness needs a created ad with a non-null engine; showAd repeats the same test
        // before showing.
        return super.isReady() && ad != null && ad.engine != null;
    }

    @Override
    public final void showAd(Activity activity) {
        switch (adType) {
            case 0:
                FullscreenInterstitial ad = (FullscreenInterstitial)this.ad;
                if (ad != null && ad.engine != null) {
                    MyTargetBidder request = this.adRequest;
                    if (request != null) {
                        // The URL is cleared before sending, so showing the same bid again sends
                        // no second win notice. No notice goes out when the ad is not ready.
                        String winUrl = request.winNoticeUrl;
                        if (winUrl != null) {
                            request.winNoticeUrl = null;
                            BidResponse.sendWinNotice(winUrl, null);
                        }
                    }
                    ad.show(activity);
                } else {
                    // Without a created ad and engine, failNotReady is called instead of showing.
                    failNotReady();
                }
                break;
            default:
                FullscreenRewarded rewardedAd = (FullscreenRewarded)this.ad;
                if (rewardedAd != null && rewardedAd.engine != null) {
                    MyTargetBidder request = this.adRequest;
                    if (request != null) {
                        String winUrl = request.winNoticeUrl;
                        if (winUrl != null) {
                            request.winNoticeUrl = null;
                            BidResponse.sendWinNotice(winUrl, null);
                        }
                    }
                    rewardedAd.show(activity);
                } else {
                    failNotReady();
                }
        }
    }

    @Override
    public final void disposeAgent() {
        switch (adType) {
            case 0:
                super.disposeAgent();
                // The ad is passed on before the field is nulled, so postDelayed still receives it
                // after isReady turns false.
                postDelayed(ad);
                ad = null;
                break;
            default:
                super.disposeAgent();
                postDelayed(ad);
                ad = null;
        }
    }

    @Override
    public final void onLoad(FullscreenInterstitial ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        onAdLoaded();
    }

    @Override
    public final void onNoAd(String reason, FullscreenInterstitial ad) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(ad, "p1");
        // Interstitial no-fill is reported as failure code 3 with -1 and the SDK's reason.
        postFailure(3, -1, reason);
    }

    /**
     * Video completion on the interstitial triggers nothing.
     */
    @Override
    public final void onVideoCompleted(FullscreenInterstitial ad) {

    }

    @Override
    public final void onLoad(FullscreenRewarded rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "p0");
        onAdLoaded();
    }

    @Override
    public final void onNoAd(String reason, FullscreenRewarded rewardedAd) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(rewardedAd, "p1");
        // Rewarded no-fill uses the same failure code 3 and -1 as the interstitial.
        postFailure(3, -1, reason);
    }

    @Override
    public final void onReward(RewardInfo reward, FullscreenRewarded rewardedAd) {
        Intrinsics.checkNotNullParameter(reward, "p0");
        // Any reward callback marks the agent rewarded; the reward's contents are not inspected.
        markRewarded();
    }
}
