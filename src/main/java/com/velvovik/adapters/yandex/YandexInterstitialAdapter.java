/*
 * Wraps a Yandex interstitial as a mediation agent whose current SDK ad lives in interstitialAd.
 * loadAd only posts to the main thread, while onReset builds a fresh InterstitialAd, registers
 * this adapter as its listener and starts the request. On a load failure or on dispose, the old ad
 * is handed to postDelayed before the field is cleared, and onPrepared destroys any InterstitialAd
 * it receives. showAd shows only an ad the SDK reports as loaded; otherwise it calls failNotReady.
 */
package com.velvovik.adapters.yandex;

import android.app.Activity;

import com.velvovik.mediation.MediationAdAgent;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class YandexInterstitialAdapter
        extends MediationAdAgent
        implements InterstitialAdEventListener {

    public InterstitialAd interstitialAd;

    public YandexInterstitialAdapter(String placementId) {
        super(placementId);
        singleImpression = true;
        enabled = false;
    }

    @Override
    public void onPrepared(Object o) {
        if (o instanceof InterstitialAd) {
            ((InterstitialAd) o).destroy();
        }
    }

    @Override
    public void onReset() {
        InterstitialAd ad = new InterstitialAd(getActivity());
        ad.setAdUnitId(placementId);
        ad.setInterstitialAdEventListener(this);
        ad.loadAd(SdkHelpers.createYandexRequest(this));
        // The field is set only after loadAd has been called, so it holds an ad that is still
        // loading until the SDK reports back.
        this.interstitialAd = ad;
    }

    @Override
    public void loadAd() {
        postOnMainThread();
    }

    @Override
    public void showAd(Activity activity) {
        InterstitialAd ad = interstitialAd;
        // A non-null ad can still be loading, so isLoaded is checked as well as the reference.
        if (ad != null && ad.isLoaded()) {
            ad.show();
        } else {
            failNotReady();
        }
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The old ad must be passed to postDelayed before the field is nulled, or the reference
        // would be lost.
        postDelayed(this.interstitialAd);
        this.interstitialAd = null;
        SdkHelpers.onYandexLoadError(this, error);
    }

    @Override
    public void onImpression(ImpressionData data) {
        SdkHelpers.onYandexImpression(this, data);
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();
        postDelayed(interstitialAd);
        this.interstitialAd = null;
    }

    @Override
    public boolean isReady() {
        // The base readiness check alone is not enough; an ad instance must also exist, though it
        // may not have finished loading yet.
        return super.isReady() && interstitialAd != null;
    }
}
