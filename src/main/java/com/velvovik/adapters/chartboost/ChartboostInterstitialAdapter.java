/*
 * Supplies a Chartboost Interstitial to the shared fullscreen flow, built from the placement id,
 * this adapter as its callback, and the mediation object given at construction.
 */
package com.velvovik.adapters.chartboost;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class ChartboostInterstitialAdapter
        extends ChartboostFullscreenAdapter
        implements InterstitialCallback {

    public final Mediation mediation;

    public ChartboostInterstitialAdapter(String placement, Mediation mediation) {
        super(placement);
        this.mediation = mediation;
    }

    @Override
    public Ad createAd() {
        return new Interstitial(placementId, this, mediation);
    }
}
