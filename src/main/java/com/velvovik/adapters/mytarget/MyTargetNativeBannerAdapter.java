/*
 * Runs a PromoNativeAd as a mediation banner. onReset creates a new ad with this as listener, ad
 * choices placement 5 and a cache policy based on sizeType. It loads from the bidder's bid id when
 * one exists and plainly otherwise. The load and no-fill callbacks compare the incoming ad with
 * the current one, so results from an ad that has since been replaced are dropped. A matching load
 * posts follow-up work to SdkBase.main instead of doing it inside the callback. disposeAgent hands
 * nativeAd to postDelayed and clears all three ad fields.
 */
package com.velvovik.adapters.mytarget;

import android.view.View;

import banners.PromoBanner;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.BannerAgent;
import com.velvovik.sdk.base.SdkBase;

import nativeads.PromoNativeAd;
import nativeads.PromoNativeAdListener;

public final class MyTargetNativeBannerAdapter extends BannerAgent implements PromoNativeAdListener {

    public static final int FLAG_DEFAULT = 0;

    public final int slotId;
    public final MyTargetBidder adRequest;

    /**
     * The ad from the latest onReset; callbacks from any other instance are ignored.
     */
    public PromoNativeAd ad;
    /**
     * Returned by getView; cleared in disposeAgent.
     */
    public View adView;
    public MyTargetNativeAdapter nativeAd;


    public MyTargetNativeBannerAdapter(int slotId, MyTargetBidder adRequest) {
        super(String.valueOf(slotId));
        this.slotId = slotId;
        this.adRequest = adRequest;
    }

    @Override
    public final void onPrepared(Object obj) {
        // The base handling runs first; a prepared MyTargetNativeAdapter then has its content
        // destroyed.
        super.onPrepared(obj);
        if (obj instanceof MyTargetNativeAdapter) {
            ((MyTargetNativeAdapter)obj).destroyContent();
        }
    }

    @Override
    public final View getView() {
        return adView;
    }

    @Override
    public final void disposeAgent() {
        super.disposeAgent();
        // nativeAd is passed on before being cleared, so postDelayed still receives it.
        postDelayed(nativeAd);
        nativeAd = null;
        adView = null;
        ad = null;
    }

    @Override
    public final void onReset() {
        PromoNativeAd newAd = new PromoNativeAd(slotId, getContext());
        newAd.listener = this;
        newAd.adChoicesPlacement = 5;
        // sizeType 2 selects cache policy 0; any other value, e.g. 1, selects 1.
        newAd.adConfig.setCachePolicy(sizeType == 2 ? 0 : 1);
        ad = newAd;

        MyTargetBidder request = adRequest;
        // With a bid id the ad loads with that id set and returns; otherwise it loads with no bid
        // id set.
        if (request != null) {
            String bidId = request.getBidId();
            if (bidId != null) {
                PromoNativeAd tAd = ad;
                if (tAd != null) {
                    tAd.adConfig.setBidId(bidId);
                    tAd.load();
                }
                return;
            }
        }
        PromoNativeAd tagAd = ad;
        if (tagAd != null) {
            tagAd.load();
        }
    }

    @Override
    public final void onLoad(PromoBanner banner, PromoNativeAd ad) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(ad, "ad");

        // Ignore callbacks from an ad that is no longer the current one.
        if (!Intrinsics.areEqual(ad, this.ad)) {
            return;
        }

        // The loaded result is handled by the task posted to SdkBase.main, not inline in this
        // callback.
        SdkBase.main.post(10, new androidx.activity.a_2(this, 12));
    }

    @Override
    public final void onNoAd(String reason, PromoNativeAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");

        // No-fill is reported, with code 3 and -1, only for the current ad; the reason is passed
        // through without a null check.
        if (Intrinsics.areEqual(ad, this.ad)) {
            postFailure(3, -1, reason);
        }
    }

    @Override
    public final void onShow(PromoNativeAd agent) {
        Intrinsics.checkNotNullParameter(agent, "p0");
    }

    @Override
    public final void onClick(PromoNativeAd agent) {
        Intrinsics.checkNotNullParameter(agent, "p0");
        // Clicks are reported whichever ad instance sends them, since the agent is not compared
        // here.
        onAdClicked();
    }

    @Override
    public final void onVideoPlay(PromoNativeAd agent) {
        // Video play, pause and complete events only have their argument checked; none is
        // reported.
        Intrinsics.checkNotNullParameter(agent, "p0");
    }

    @Override
    public final void onVideoPause(PromoNativeAd agent) {
        Intrinsics.checkNotNullParameter(agent, "p0");
    }

    @Override
    public final void onVideoComplete(PromoNativeAd agent) {
        Intrinsics.checkNotNullParameter(agent, "p0");
    }

}
