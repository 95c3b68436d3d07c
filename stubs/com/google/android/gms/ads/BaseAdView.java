// Stand-in for Google Mobile Ads (com.google.android.gms.ads.BaseAdView): a banner view. A load answers on
// the main looper (loaded for a non-empty unit id, else no fill); once loaded and attached to a window it
// counts one impression and one paid event.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;
    private OnPaidEventListener paidListener;
    private ResponseInfo responseInfo;
    private boolean impressionDue;

    protected BaseAdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here; the real view keeps it and throws on loadAd if none was set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest request) {
        final String unit = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener listener = adListener;
            if (unit == null || unit.isEmpty()) {
                if (listener != null) listener.onAdFailedToLoad(LoadAdError.noFill());
                return;
            }
            responseInfo = new ResponseInfo("banner-" + unit);
            impressionDue = true;
            if (listener != null) listener.onAdLoaded();
            if (isAttachedToWindow()) countImpression();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        countImpression();
    }

    private void countImpression() {
        if (!impressionDue) return;
        impressionDue = false;
        if (adListener != null) adListener.onAdImpression();
        // Every impression here pays a fixed 1000 micros with precision type 1, whatever the unit.
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(1, 1000L));
    }

    void clear() {
        adListener = null;
        paidListener = null;
        impressionDue = false;
    }
}
