/*
 * Receives the result of an AdMob interstitial load and passes it to the owner named by kind: 0 is
 * an AdMobFullScreenAgent, 1 an InterstitialAdWrapperV1, and any other value an
 * InterstitialAdWrapperV2.
 */
package com.velvovik.adapters.admob;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.assetpacks.MediationUtils;

import wrappers.LoadListener;
import wrappersv1.InterstitialAdWrapperV1;
import wrappersv2.InterstitialAdWrapperV2;

public final class InterstitialLoadForwarder extends InterstitialAdLoadCallback {

    public final int kind;
    public final Object agent;

    public InterstitialLoadForwarder(Object agent, int kind) {
        this.kind = kind;
        this.agent = agent;
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        if (kind == 0) {
            com.velvovik.adapters.admob.AdMobFullScreenAgent adAgent = (com.velvovik.adapters.admob.AdMobFullScreenAgent) agent;
            adAgent.adObject = ad;
            // The response id is stored as creativeId before onAdLoaded runs, so it is already set
            // when the agent announces the load.
            adAgent.creativeId = ad.getResponseInfo().getResponseId();
            adAgent.onAdLoaded();
        } else if (kind == 1) {
            handleAdLoaded(ad);
        } else {
            handleAdLoaded(ad);
        }
    }

    public final void handleAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        if (kind == 1) {
            super.onAdLoaded(ad);
            InterstitialAdWrapperV1 target = (InterstitialAdWrapperV1) agent;
            // The wrapper listener hears of the load before the ad gets the wrapper's callback and
            // is stored in adHolder; the optional loadListener is told last, after the ad is
            // stored.
            target.listener.onAdLoaded();
            ad.setFullScreenContentCallback(target.fullScreenCallback);
            target.adHolder.ad = ad;
            LoadListener loadListener = target.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        } else {
            super.onAdLoaded(ad);
            InterstitialAdWrapperV2 target = (InterstitialAdWrapperV2) agent;
            target.listener.onAdLoaded();
            ad.setFullScreenContentCallback(target.fullScreenCallback);
            target.adHolder.ad = ad;
            LoadListener loadListener = target.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (kind == 0) {
            MediationUtils.onAdLoadFailed(
                    (com.velvovik.adapters.admob.AdMobFullScreenAgent) agent, error);
        } else {
            super.onAdFailedToLoad(error);
            // Wrappers receive the numeric code and the full error text, while kind 0 passes the
            // whole error object to MediationUtils.
            if (kind == 1) ((InterstitialAdWrapperV1) agent).listener.onAdFailedToLoad(error.getCode(), error.toString());
            else ((InterstitialAdWrapperV2) agent).listener.onAdFailedToLoad(error.getCode(), error.toString());
        }
    }
}
