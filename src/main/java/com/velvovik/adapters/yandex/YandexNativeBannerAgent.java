/*
 * Serves the banner format with a Yandex native ad. onReset starts a NativeAdLoader with this
 * agent as listener; on success the ad is wrapped in a YandexNativeAdAdapter whose bound view
 * becomes the banner, and on failure SdkHelpers reports the error. disposeAgent hands the wrapper
 * to postDelayed and clears both fields, and onPrepared destroys the content of a wrapper it is
 * given.
 */
package com.velvovik.adapters.yandex;

import android.view.View;

import com.google.android.play.core.assetpacks.SdkHelpers;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.sdk.base.SdkBase;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import java.util.concurrent.CountDownLatch;

/** Loads a Yandex native ad for the banner format; its view is the bound NativeAdView2. */
public final class YandexNativeBannerAgent extends BannerAgent implements NativeAdLoadListener {
    public YandexNativeAdAdapter nativeAd;
    public View adView;

    public YandexNativeBannerAgent(String adUnitId) {
        super(adUnitId);
    }

    @Override
    public void onReset() {
        NativeAdLoader loader = new NativeAdLoader(getContext());
        loader.setNativeAdLoadListener(this);
        loader.loadAd(new NativeAdRequestConfiguration.Builder(placementId).build());
    }

    @Override
    public void onAdLoaded(NativeAd ad) {
        // createAdView reports the load on the SDK thread, which is held until the view is
        // assigned, so the loaded check sees it.
        CountDownLatch assigned = new CountDownLatch(1);
        // The waiting task is queued before createAdView so it occupies the SDK thread first; a
        // load report queued inside createAdView runs only after countDown.
        SdkBase.execute(() -> {
            try {
                // An interrupt ends the wait early, letting the SDK thread run before adView is
                // assigned.
                assigned.await();
            } catch (InterruptedException ignored) {
            }
        });
        nativeAd = new YandexNativeAdAdapter(ad, getContext());
        adView = nativeAd.createAdView(this, adSize);
        assigned.countDown();
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        SdkHelpers.onYandexLoadError(this, error);
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();
        postDelayed(nativeAd);
        nativeAd = null;
        adView = null;
    }

    @Override
    public void onPrepared(Object obj) {
        super.onPrepared(obj);
        if (obj instanceof YandexNativeAdAdapter) {
            ((YandexNativeAdAdapter) obj).destroyContent();
        }
    }
}
