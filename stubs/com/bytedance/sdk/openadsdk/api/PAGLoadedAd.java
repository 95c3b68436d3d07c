// Stand-in for the Pangle SDK's loaded ads (banner, interstitial, rewarded, native): the common
// part. The extra info carries the bid price and request id; a win or loss notice is kept.
package com.bytedance.sdk.openadsdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public abstract class PAGLoadedAd implements PangleAd, PAGClientBidding {
    /** Bid price of every loaded ad, in USD per thousand impressions. */
    public static final double PRICE = 2.5;
    public static final int NO_FILL = 20001;
    private static int requests;
    protected static final Handler main = new Handler(Looper.getMainLooper());

    private final Map<String, Object> extraInfo = new HashMap<>();
    public String notice;

    protected PAGLoadedAd() {
        // Every ad gets the same fixed price; Pangle's extra info carries the ad's own bid.
        extraInfo.put("price", PRICE);
        extraInfo.put("request_id", "pangle-" + (++requests));
    }

    /** A load answers on the main looper: the ad made for a non-empty placement id, else a no-fill error. */
    protected static void answerLoad(String placementId, PAGLoadListener listener, Runnable loaded) {
        main.post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(NO_FILL, "No fill");
            } else {
                loaded.run();
            }
        });
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return extraInfo;
    }

    @Override
    public void win(Double price) {
        // Only stored here; Pangle reports it.
        notice = "win " + price;
    }

    @Override
    public void loss(Double price, String reason, String winBidder) {
        notice = "loss " + price + " " + reason + " " + winBidder;
    }
}
