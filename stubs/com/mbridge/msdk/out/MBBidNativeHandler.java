// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.MBBidNativeHandler): loads a native ad from a bid token. A load answers on the
// main looper with one campaign for a non-empty unit id and token, else "no fill"; a registered view reports
// its impression when attached and a click when clicked.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBBidNativeHandler {
    private final Map<String, Object> properties;
    private NativeListener.NativeAdListener listener;
    public boolean released;

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        this.properties = properties;
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> map = new HashMap<>();
        map.put("placement_id", placementId);
        map.put("unit_id", unitId);
        return map;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    public void bidLoad(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeListener.NativeAdListener l = listener;
            if (l == null) return;
            Object unit = properties.get("unit_id");
            if (unit == null || unit.toString().isEmpty() || token == null || token.isEmpty()) {
                l.onAdLoadError("EXCEPTION_RETURN_EMPTY");
                return;
            }
            // The campaign is fixed test data built from the unit id, with no network request,
            // unlike the Mintegral SDK, which fetches the ad that the bid token names from its
            // servers.
            Campaign campaign = new Campaign();
            campaign.appName = "Mintegral test ad";
            campaign.appDesc = "A native ad of unit " + unit;
            campaign.adCall = "Install";
            campaign.packageName = "com.example.ad";
            l.onAdLoaded(Collections.singletonList(campaign), 0);
        });
    }

    public void registerView(View view, List<View> clickable, Campaign campaign) {
        for (View v : clickable) {
            v.setOnClickListener(c -> { if (listener != null) listener.onAdClick(campaign); });
        }
        if (view.isAttachedToWindow()) {
            if (listener != null) listener.onLoggingImpression(0);
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    if (listener != null) listener.onLoggingImpression(0);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
    }

    public void unregisterView(View view, List<View> clickable, Campaign campaign) {
        for (View v : clickable) {
            v.setOnClickListener(null);
        }
    }

    public void bidRelease() {
        released = true;
    }
}
