// Stand-in for the Yandex Mobile Ads SDK's fullscreen ads (common part): a load answers on the
// main looper for a non-empty ad unit id, else a no-fill error.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class StandInFullscreenAd {
    protected static final Handler main = new Handler(Looper.getMainLooper());

    protected final Context context;
    protected String adUnitId;
    protected boolean loaded;

    protected StandInFullscreenAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
    }

    protected abstract void onLoadAnswer(AdRequestError error);

    public void loadAd(AdRequest request) {
        main.post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onLoadAnswer(new AdRequestError(AdRequestError.Code.NO_FILL, "Ad request completed successfully, but there are no ads available."));
            } else {
                loaded = true;
                onLoadAnswer(null);
            }
        });
    }

    protected ImpressionData impression() {
        String raw = "{\"adUnitId\":\"" + adUnitId + "\",\"currency\":\"USD\",\"revenueUSD\":\"0.002\",\"precision\":\"estimated\",\"network\":{\"name\":\"Yandex\",\"adapter\":\"Yandex\",\"ad_unit_id\":\"" + adUnitId + "\"}}";
        return () -> raw;
    }
}
