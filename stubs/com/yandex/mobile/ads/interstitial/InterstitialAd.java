// Stand-in for the Yandex Mobile Ads SDK's interstitial ad: a load answers on the main looper for a non-empty ad
// unit id, else a no-fill error; show calls the listener the project set. The rewarded ad adds its reward.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public class InterstitialAd {
    private static final Handler main = new Handler(Looper.getMainLooper());

    private String adUnitId;
    private boolean loaded;
    private InterstitialAdEventListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setInterstitialAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    public void loadAd(AdRequest request) {
        main.post(() -> {
            // Any non-empty ad unit id loads without a request; the SDK fetches ads over the
            // network.
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.NO_FILL, "Ad request completed successfully, but there are no ads available."));
            } else {
                loaded = true;
                if (listener != null) listener.onAdLoaded();
            }
        });
    }

    public void show() {
        if (!loaded || listener == null) return;
        loaded = false;
        // Nothing is displayed and dismissal comes at once; in the SDK it waits for the user to
        // close the ad.
        main.post(() -> {
            listener.onAdShown();
            listener.onImpression(impression());
            reward(listener);
            listener.onAdDismissed();
        });
    }

    /** What a rewarded ad adds to its show. */
    protected void reward(InterstitialAdEventListener listener) {
    }

    private ImpressionData impression() {
        String raw = "{\"adUnitId\":\"" + adUnitId + "\",\"currency\":\"USD\",\"revenueUSD\":\"0.002\",\"precision\":\"estimated\",\"network\":{\"name\":\"Yandex\",\"adapter\":\"Yandex\",\"ad_unit_id\":\"" + adUnitId + "\"}}";
        return () -> raw;
    }
}
