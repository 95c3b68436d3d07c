/*
 * Loads one native ad from the network SDK through the banner agent interface. It keeps the ad
 * both as a plain ad and as a client-bidding object for the bidder. loadAd starts an asynchronous
 * load with this object as the listener. onAdLoaded stores the ad and posts further work through
 * SdkBase.main. disposeAgent clears the view and both references.
 */
package com.velvovik.adapters.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.sdk.base.SdkBase;

import util.AdUtils;

public final class PangleNativeLoader extends BannerAgent
        implements PAGNativeAdLoadListener, PAGNativeAdInteractionListener, PangleBiddingAd {

    public static final int DEFAULT_VALUE = 0;

    public PangleNativeLoader(String placementId) {
        super(placementId);
    }

    /**
     * Returned by getView and cleared by disposeAgent.
     */
    public View adView;

    public PangleAd pangleAd;
    public PAGClientBidding clientBidding;

    @Override
    public void onAdLoaded(PAGNativeAd ad) {
        if (ad == null) {
            // A null ad is posted as a failure and nothing is stored.
            postFailure(0, -1, "Loaded but instance is lost");
        } else {
            pangleAd = ad;
            // The same ad object fills both fields, so the bidder reads the price and reports
            // outcomes on one object.
            clientBidding = ad;
            creativeId = AdUtils.getCreativeId(ad);
            // The fields are set before posting, so the posted work sees the loaded ad.
            SdkBase.main.post(10, new androidx.activity.a_2(this, 13));
        }
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();
        adView = null;
        pangleAd = null;
        clientBidding = null;
    }

    @Override
    public void loadAd() {
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(placementId, request, this);
    }

    @Override
    public void onAdShowed() {}

    @Override
    public void onAdDismissed() {}

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void onError(int code, String message) {
        AdUtils.reportError(this, code, message);
    }

    @Override
    public PangleAd getPangleAd() {
        return pangleAd;
    }

    @Override
    public PAGClientBidding getClientBidding() {
        return clientBidding;
    }
}
