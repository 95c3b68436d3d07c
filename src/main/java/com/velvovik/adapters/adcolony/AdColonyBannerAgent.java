/*
 * Shows a banner won through bidding in one of two ways chosen by kind. Kind 0 builds an
 * MBBannerView of the bid's size in onReset, loads it from the bid token and hears back through
 * the Mintegral banner callbacks; any other kind loads a p0_2 ad from the markup and, in onAdLoad,
 * wraps it in a VungleNativeAd whose view becomes the banner. getView and disposeAgent follow the
 * same kind split.
 */
package com.velvovik.adapters.adcolony;

import android.view.View;

import com.google.android.play.core.assetpacks.SdkHelpers;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.velvovik.adapters.vungle.VungleNativeAd;
import com.velvovik.adapters.vungle.VungleUtils;
import com.velvovik.internal.consent.MediaStreamExtractor;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.NativeAdData;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.a_2;
import com.vungle.warren.p0_2;

/**
 * Banner agent for the ads a bid won: kind 0 a Mintegral bid banner of the bid's size, kind 3 a
 * Vungle native ad from the bid's markup shown as a banner.
 */
public final class AdColonyBannerAgent extends BannerAgent implements BannerAdListener, LoadAdCallback {
    /**
     * 0 for the Mintegral path, set only by the first constructor; the second takes any other kind
     * from the caller.
     */
    public final int kind;
    public final MBridgeIds mbridgeIds;
    public final BannerSize bannerSize;
    public final String adMarkup;

    public MBBannerView bannerView;
    public p0_2 vungleAd;
    public VungleNativeAd nativeAd;
    public View adView;

    public AdColonyBannerAgent(MBridgeIds ids, BannerSize size) {
        super(ids.getUnitId());
        kind = 0;
        mbridgeIds = ids;
        bannerSize = size;
        adMarkup = null;
    }

    /**
     * Kind 0 must not be passed here: onReset's Mintegral branch reads mbridgeIds and bannerSize,
     * which this constructor leaves null.
     */
    public AdColonyBannerAgent(String placement, String adMarkup, int kind) {
        super(placement);
        this.kind = kind;
        this.adMarkup = adMarkup;
        mbridgeIds = null;
        bannerSize = null;
    }

    @Override
    public final void onReset() {
        if (kind == 0) {
            MBBannerView view = new MBBannerView(getContext());
            view.setLayoutParams(createLayoutParams());
            view.init(bannerSize, mbridgeIds.getPlacementId(), mbridgeIds.getUnitId());
            view.setBannerAdListener(this);
            bannerView = view;
            view.loadFromBid(mbridgeIds.getBidToken());
        } else {
            p0_2 ad = new p0_2(getContext(), placementId);
            vungleAd = ad;
            ad.load(adMarkup, this);
        }
    }

    @Override
    public final View getView() {
        return kind == 0 ? bannerView : adView;
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds ids) {
        onAdLoaded();
    }

    @Override
    public final void onLoadFailed(MBridgeIds ids, String message) {
        MediaStreamExtractor error = SdkHelpers.parseMintegralError(message);
        // SdkHelpers splits the Mintegral message into a code in index and a text in data, which
        // postFailure reports.
        postFailure(error.index, -1, (String) error.data);
    }

    @Override
    public final void onLogImpression(MBridgeIds ids) {
    }

    @Override
    public final void onLeaveApp(MBridgeIds ids) {
    }

    @Override
    public final void showFullScreen(MBridgeIds ids) {
    }

    @Override
    public final void closeFullScreen(MBridgeIds ids) {
    }

    @Override
    public final void onCloseBanner(MBridgeIds ids) {
    }

    @Override
    public final void onAdLoad(String placement) {
        p0_2 ad = vungleAd;
        // disposeAgent clears vungleAd, so a load that finishes after disposal finds null and
        // builds no view.
        if (ad != null) {
            // createAdView reports the load, or the failure to bind.
            nativeAd = new VungleNativeAd(ad);
            adView = nativeAd.createAdView(this, adSize);
        }
    }

    @Override
    public final void onError(String placement, a_2 error) {
        VungleUtils.reportError(this, error);
    }

    @Override
    public final void disposeAgent() {
        super.disposeAgent();
        // The view or native ad matching kind is handed to postDelayed before the fields are
        // cleared, so the reference is not lost.
        postDelayed(kind == 0 ? bannerView : nativeAd);
        bannerView = null;
        nativeAd = null;
        vungleAd = null;
        adView = null;
    }

    @Override
    public final void onPrepared(Object ad) {
        super.onPrepared(ad);
        // Each object is released in its own way: an MBBannerView by release, NativeAdData by
        // destroyContent; other objects get only the superclass handling.
        if (ad instanceof MBBannerView) {
            ((MBBannerView) ad).release();
        } else if (ad instanceof NativeAdData) {
            ((NativeAdData) ad).destroyContent();
        }
    }
}
