/*
 * Groups what one interstitial needs: the caller's listener, a full-screen callback bound to this
 * wrapper, a slot for the loaded ad and an optional load listener. Its Listener extends the
 * full-screen one, so one object receives both load and show events.
 */
package wrappersv1;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velvovik.adapters.admob.FullScreenCallbackForwarder;

import wrappers.LoadListener;

/**
 * An AdMob interstitial loaded with InterstitialLoadForwarder kind 1; its full-screen events come back
 * through FullScreenCallbackForwarder kind 1.
 */
public final class InterstitialAdWrapperV1 {
    public final Listener listener;
    /**
     * Field initialisers run before the constructor body, so the forwarder is given this wrapper
     * while listener is still null.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenCallbackForwarder(this, 1);
    public final AdHolder adHolder = new AdHolder();
    /**
     * Neither final nor set here, so it stays null until something assigns it.
     */
    public LoadListener loadListener;

    public InterstitialAdWrapperV1(Listener listener) {
        this.listener = listener;
    }

    public static final class AdHolder {
        /**
         * Null until the loaded ad is stored.
         */
        public InterstitialAd ad;
    }

    public interface Listener extends FullScreenAdWrapperV1.Listener {
        void onAdLoaded();

        void onAdFailedToLoad(int code, String message);
    }
}
