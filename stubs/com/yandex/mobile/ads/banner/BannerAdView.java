// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.banner.BannerAdView): a banner view. loadAd answers on
// the main looper (loaded for a non-empty ad unit id, else NO_FILL); once loaded and attached to a window it
// reports one impression with its revenue.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;

/**
 * setAdSize ignores its size here, while Yandex Mobile Ads sizes the banner by it; loadAd makes no
 * network request and decides only by whether the ad unit id is empty.
 */
public class BannerAdView extends RelativeLayout {
    private String adUnitId;
    private BannerAdEventListener listener;
    private boolean impressionDue;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdEventListener l = listener;
            if (l == null) return;
            if (unit == null || unit.isEmpty()) {
                l.onAdFailedToLoad(new AdRequestError(AdRequestError.Code.NO_FILL, "Ad request completed successfully, but there are no ads available."));
                return;
            }
            impressionDue = true;
            l.onAdLoaded();
            if (isAttachedToWindow()) countImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        countImpression();
    }

    private void countImpression() {
        if (!impressionDue || listener == null) return;
        impressionDue = false;
        listener.onImpression(() -> "{\"currency\":\"USD\",\"revenueUSD\":\"0.001\",\"precision\":\"estimated\"}");
    }

    public void destroy() {
        listener = null;
        impressionDue = false;
    }
}
