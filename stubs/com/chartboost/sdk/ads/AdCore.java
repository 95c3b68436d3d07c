// Stand-in for Chartboost SDK internals: the cache/show flow the stand-in ads share (the interstitial and
// rewarded ads are one, the banner holds one). cache answers on the main looper (cached for a non-empty
// location, else NO_AD_FOUND); show reports requested, shown, the impression, the reward (rewarded ads)
// and the dismissal.
package com.chartboost.sdk.ads;

import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.RewardEvent;
import com.chartboost.sdk.events.ShowEvent;

class AdCore implements Ad {
    private final String location;
    private final AdCallback callback;
    private boolean cached;

    AdCore(String location, AdCallback callback) {
        this.location = location;
        this.callback = callback;
    }

    @Override
    public boolean isCached() {
        return cached;
    }

    @Override
    public void cache() {
        // Caches at once without any network request: every non-empty location succeeds, an empty
        // one gets NO_AD_FOUND.
        new Handler(Looper.getMainLooper()).post(() -> {
            CacheEvent event = new CacheEvent("ad-" + location);
            if (location == null || location.isEmpty()) {
                callback.onAdLoaded(event, new CacheError(CacheError.Code.NO_AD_FOUND));
            } else {
                cached = true;
                callback.onAdLoaded(event, null);
            }
        });
    }

    @Override
    public void show() {
        // Never checks cached, so an uncached ad still reports shown with no error; Chartboost
        // reports a show error.
        new Handler(Looper.getMainLooper()).post(() -> {
            ShowEvent event = new ShowEvent();
            callback.onAdRequestedToShow(event);
            callback.onAdShown(event, null);
            callback.onImpressionRecorded(new ImpressionEvent("ad-" + location));
            if (callback instanceof RewardedCallback) ((RewardedCallback) callback).onRewardEarned(new RewardEvent());
            if (callback instanceof DismissibleAdCallback) {
                cached = false;
                ((DismissibleAdCallback) callback).onAdDismiss(new DismissEvent());
            }
        });
    }

    @Override
    public void clearCache() {
        cached = false;
    }
}
