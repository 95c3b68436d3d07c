/*
 * Bundles the listeners of one rewarded ad request with a mutable box that later receives the
 * loaded ad.
 */
package adrequest;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import adlistener.AdLoadListener;

/**
 * An AdMob rewarded ad loaded with AdMobRewardedLoadCallback type 3. The loaded ad is kept in holder with
 * fullScreenCallback attached.
 */
public class AdMobLoadRequest {
    /**
     * Told the outcome of the load, with a code and a message on failure.
     */
    public final Listener loadListener;
    public final FullScreenContentCallback fullScreenCallback;
    /**
     * Final, so any code given this holder sees the ad once it is stored; ad stays null until
     * then.
     */
    public final Holder holder = new Holder();
    /**
     * Not final, and null until it is assigned after construction.
     */
    public AdLoadListener loadCallback;

    public AdMobLoadRequest(Listener loadListener, FullScreenContentCallback fullScreenCallback) {
        this.loadListener = loadListener;
        this.fullScreenCallback = fullScreenCallback;
    }

    public static final class Holder {
        public RewardedAd ad;
    }

    public interface Listener {
        void onAdLoaded();

        void onAdFailedToLoad(int code, String message);
    }
}
