// Stand-in for the Yandex Mobile Ads SDK's loaded native ad: binding fills the bound views with
// the assets and reports the impression on the main looper.
package com.yandex.mobile.ads.nativeads;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.yandex.mobile.ads.common.ImpressionData;

public class NativeAd {
    private final NativeAdAssets assets;
    private NativeAdEventListener listener;

    public NativeAd(NativeAdAssets assets) {
        this.assets = assets;
    }

    public NativeAdAssets getAdAssets() {
        return assets;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    private static void text(TextView view, String value) {
        if (view != null) view.setText(value);
    }

    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder.adView == null) throw new NativeAdException("No native ad view");
        text(binder.titleView, assets.title);
        text(binder.bodyView, assets.body);
        text(binder.warningView, assets.warning);
        text(binder.callToActionView, assets.callToAction);
        text(binder.domainView, assets.domain);
        text(binder.sponsoredView, assets.sponsored);
        text(binder.ageView, assets.age);
        text(binder.priceView, assets.price);
        text(binder.reviewCountView, assets.reviewCount);
        if (binder.iconView != null && assets.icon != null) binder.iconView.setImageBitmap(assets.icon.getBitmap());
        if (binder.callToActionView != null) {
            binder.callToActionView.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
        }
        // This stub posts the impression once binding ends, visible or not; the SDK waits until
        // the ad view is actually shown on screen.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onImpression(() -> "{\"revenueUSD\":\"0.001\"}");
        });
    }
}
