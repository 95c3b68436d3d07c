// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoadCallback): the load result of an ad of one
// format, the common part of the interstitial, rewarded and app open load callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The stand-in ads' load: answers on the main looper with the ad made for a non-empty unit id, else no fill. */
    public static <AdT> void answer(String unitId, AdLoadCallback<AdT> callback, Supplier<AdT> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            } else {
                callback.onAdLoaded(ad.get());
            }
        });
    }
}
