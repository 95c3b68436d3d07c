// Stand-in for the Vungle SDK (com.vungle.warren, obfuscated native ad): load(markup, callback) answers on the main looper (an ad for a
// non-empty placement after init, else error 1 / 9); its texts are fixed.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.vungle.warren.error.a_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m8.n_2;

public class p0_2 {
    public final String placementId;
    public Map<String, String> e;
    public FrameLayout m;
    public boolean loaded;
    public boolean destroyed;

    public p0_2(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void load(String markup, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!Vungle.initialized) {
                callback.onError(placementId, new a_2(9));
            } else if (placementId == null || placementId.isEmpty()) {
                callback.onError(placementId, new a_2(1));
            } else {
                e = new HashMap<>();
                e.put("APP_RATING_VALUE", "4.5");
                loaded = true;
                callback.onAdLoad(placementId);
            }
        });
    }

    /** Whether the ad can be shown. */
    public boolean a() {
        return loaded && !destroyed;
    }

    public void b() {
        destroyed = true;
    }

    public String d() {
        return "A native ad of placement " + placementId;
    }

    public String e() {
        return "Install";
    }

    public String f() {
        return "Vungle";
    }

    public String g() {
        return "Vungle test ad";
    }

    public String h() {
        return "";
    }

    /** Registers the ad's views. */
    public void k(r0_2 layout, n_2 media, ImageView icon, List<View> clickable) {
    }

    /** Unregisters the ad's views. */
    public void l() {
    }
}
