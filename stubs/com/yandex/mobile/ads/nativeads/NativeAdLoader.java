// Stand-in for the Yandex Mobile Ads SDK's native loader: answers on the main looper with an ad
// (plain assets, a small icon) for a non-empty ad unit id, else a no-fill error.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequestError;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (configuration.adUnitId == null || configuration.adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.NO_FILL, "No fill"));
                return;
            }
            // Any non-empty id gets preset assets and a blank 48 by 48 icon; the SDK requests ads
            // over the network.
            NativeAdAssets assets = new NativeAdAssets();
            assets.icon = new NativeAdImage(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888));
            listener.onAdLoaded(new NativeAd(assets));
        });
    }
}
