/*
 * Loads one interstitial ad from the network SDK, shows it on an activity and exposes it for
 * client-side bidding. loadAd starts an asynchronous load with this object as the load listener.
 * onAdLoaded stores the ad, which showAd, isReady and the bidding getters read until disposeAgent
 * clears it.
 */
package com.velvovik.adapters.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.velvovik.mediation.MediationAdAgent;

import util.AdUtils;

public final class PangleInterstitialAgent extends MediationAdAgent
        implements PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener, PangleBiddingAd {

    public PAGInterstitialAd interstitialAd;

    public PangleInterstitialAgent(String placementId) {
        super(placementId);
    }

    @Override
    public void loadAd() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(placementId, request, this);
    }

    @Override
    public void showAd(Activity activity) {
        PAGInterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd == null) {
            // Showing before a successful load or after disposal reports not-ready instead.
            failNotReady();
        } else {
            // The interaction listener is attached at show time, not at load.
            interstitialAd.setAdInteractionListener(this);
            interstitialAd.show(activity);
        }
    }

    @Override
    public void onAdLoaded(PAGInterstitialAd ad) {
        if (ad == null) {
            // A null ad is posted as a failure and nothing is stored.
            postFailure(0, -1, "Loaded but instance is lost");
        } else {
            creativeId = AdUtils.getCreativeId(ad);
            interstitialAd = ad;
            onAdLoaded();
        }
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();
        interstitialAd = null;
    }

    @Override
    public void onError(int code, String message) {
        AdUtils.reportError(this, code, message);
    }

    @Override
    public boolean isReady() {
        // Ready only when the base agrees and an ad is held.
        return super.isReady() && interstitialAd != null;
    }

    @Override
    public PangleAd getPangleAd() {
        return interstitialAd;
    }

    @Override
    public PAGClientBidding getClientBidding() {
        return interstitialAd;
    }
}
