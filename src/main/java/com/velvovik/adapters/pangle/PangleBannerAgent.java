/*
 * Loads one banner ad from the network SDK in a size chosen by sizeType and exposes it for display
 * and client-side bidding. loadAd starts an asynchronous load with this object as the listener.
 * onAdLoaded attaches the interaction callbacks and stores the ad, which getView and both bidding
 * getters read until disposeAgent clears it.
 */
package com.velvovik.adapters.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.velvovik.mediation.BannerAgent;

import util.AdUtils;

public final class PangleBannerAgent extends BannerAgent
        implements PAGBannerAdLoadListener, PAGBannerAdInteractionListener, PangleBiddingAd {

    /**
     * Null until a load succeeds, and null again after disposal.
     */
    public PAGBannerAd bannerAd;

    public PangleBannerAgent(String placementId) {
        super(placementId);
    }

    @Override
    public void onPrepared(Object network) {
        super.onPrepared(network);
        // After the base handling, a banner ad passed in here is destroyed.
        if (network instanceof PAGBannerAd) {
            ((PAGBannerAd) network).destroy();
        }
    }

    @Override
    public void loadAd() {
        PAGBannerSize size;

        int sizeType = this.sizeType;
        // sizeType 1 gives 728x90, 2 gives 300x250, and any other value gives 320x50.
        if (sizeType != 1) {
            if (sizeType != 2) {
                size = PAGBannerSize.BANNER_W_320_H_50;
            } else {
                size = PAGBannerSize.BANNER_W_300_H_250;
            }
        } else {
            size = PAGBannerSize.BANNER_W_728_H_90;
        }
        PAGBannerRequest request = new PAGBannerRequest(size);
        PAGBannerAd.loadAd(placementId, request, this);
    }

    @Override
    public void onAdLoaded(PAGBannerAd ad) {
        if (ad == null) {
            // A null ad from the SDK is posted as a load failure and nothing is stored.
            postFailure(0, -1, "Loaded but instance is lost");
        } else {
            ad.setAdInteractionListener(this);
            creativeId = AdUtils.getCreativeId(ad);
            bannerAd = ad;
            onAdLoaded();
        }
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();
        postDelayed(bannerAd);
        bannerAd = null;
    }

    @Override
    public View getView() {
        PAGBannerAd bannerView = bannerAd;
        // Null before a load succeeds and after disposal.
        return bannerView != null ? bannerView.getBannerView() : null;
    }

    @Override
    public void onAdShowed() {}

    @Override
    public void onAdDismissed() {}

    @Override
    public void onError(int code, String message) {
        AdUtils.reportError(this, code, message);
    }

    @Override
    public PangleAd getPangleAd() {
        return bannerAd;
    }

    @Override
    public PAGClientBidding getClientBidding() {
        return bannerAd;
    }
}
