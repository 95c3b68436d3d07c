// Stand-in for the Vungle SDK (com.vungle.warren.Vungle): init succeeds for a non-empty app id; a load answers on the main looper (an ad
// for a non-empty placement, else no-fill error 1; error 9 before init); a show of a loaded ad reports its
// creative, start, view, reward, end and close on the main looper. Bid tokens are given after init.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.vungle.warren.error.a_2;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * getValidPlacements always gives an empty set here, while the Vungle SDK lists the placements of
 * its configuration after init; getAvailableBidTokens only encodes the placement id instead of
 * building a real token, and playAd fires its callbacks without showing anything on screen.
 */
public final class Vungle {
    static Context context;
    static boolean initialized;
    static final Set<String> loaded = Collections.synchronizedSet(new HashSet<>());
    static final Handler main = new Handler(Looper.getMainLooper());

    private Vungle() {
    }

    public static void init(String appId, Context appContext, InitCallback callback) {
        main.post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.onError(new a_2(6));
                return;
            }
            context = appContext.getApplicationContext();
            initialized = true;
            callback.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Collection<String> getValidPlacements() {
        return Collections.emptySet();
    }

    public static String getAvailableBidTokens(Context context, String placementId, int size) {
        if (!initialized) return null;
        return Base64.encodeToString(("vungle-bid:" + placementId).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    static String key(String placementId, String markup) {
        return placementId + "|" + markup;
    }

    public static boolean canPlayAd(String placementId, String markup) {
        return loaded.contains(key(placementId, markup));
    }

    public static void loadAd(String placementId, String markup, AdConfig config, LoadAdCallback callback) {
        main.post(() -> {
            if (!initialized) {
                callback.onError(placementId, new a_2(9));
            } else if (placementId == null || placementId.isEmpty()) {
                callback.onError(placementId, new a_2(1));
            } else {
                loaded.add(key(placementId, markup));
                callback.onAdLoad(placementId);
            }
        });
    }

    public static void playAd(String placementId, String markup, AdConfig config, x0_2 callback) {
        main.post(() -> {
            if (!loaded.remove(key(placementId, markup))) {
                callback.onError(placementId, new a_2(10));
                return;
            }
            callback.creativeId("creative-" + placementId);
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
            callback.onAdRewarded(placementId);
            callback.onAdEnd(placementId, true, false);
            callback.onAdEnd(placementId);
        });
    }
}
