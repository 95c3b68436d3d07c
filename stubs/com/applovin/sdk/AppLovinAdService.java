// Stand-in for AppLovin SDK (com.applovin.sdk.AppLovinAdService): loads answer on the main looper. A load by
// size (the default zone) and a load for a non-empty zone id receive an ad; an empty zone id fails with 204
// (no fill).
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

public final class AppLovinAdService {
    private static long nextAdId = 1;

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        answer("default", listener);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        answer(zoneId, listener);
    }

    /** Answers a load for the zone on the main looper; used by the ad views of this stand-in too. */
    public static void answer(String zoneId, AppLovinAdLoadListener listener) {
        // Nothing is fetched here: any non-empty zone gets an ad, unlike AppLovin, which requests
        // one from its servers.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (zoneId == null || zoneId.isEmpty()) {
                listener.failedToReceiveAd(204);
            } else {
                final long id = nextAdId++;
                listener.adReceived(() -> id);
            }
        });
    }
}
