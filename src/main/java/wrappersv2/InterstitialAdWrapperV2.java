/*
 * Groups the caller's listener, a full-screen callback bound to this wrapper, a holder for the
 * loaded ad and a load listener set later. Its Listener extends the full-screen one, so the same
 * object gets load events, show events and clicks.
 */
package wrappersv2;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.velvovik.adapters.admob.FullScreenCallbackForwarder;

import wrappers.LoadListener;

/**
 * An AdMob interstitial loaded with InterstitialLoadForwarder kind 2; its full-screen events, clicks
 * included, come back through FullScreenCallbackForwarder kind 3.
 */
public final class InterstitialAdWrapperV2 {
    public final Listener listener;
    /**
     * Built during field initialisation, before the constructor body assigns listener, so the
     * forwarder sees this wrapper before listener is set.
     */
    public final FullScreenContentCallback fullScreenCallback = new FullScreenCallbackForwarder(this, 3);
    public final AdHolder adHolder = new AdHolder();
    /**
     * Assigned from outside after construction; it may be null until then.
     */
    public LoadListener loadListener;

    public InterstitialAdWrapperV2(Listener listener) {
        this.listener = listener;
    }

    public static final class AdHolder {
        /**
         * Empty until the loaded interstitial is put here.
         */
        public InterstitialAd ad;
    }

    public interface Listener extends FullScreenAdWrapperV2.Listener {
        void onAdLoaded();

        void onAdFailedToLoad(int code, String message);
    }
}
