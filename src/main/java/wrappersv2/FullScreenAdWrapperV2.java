/*
 * Stores its listener once; this Listener adds onAdClicked to the show events of the first
 * version.
 */
package wrappersv2;

/**
 * Receives the full-screen events of an AdMob ad, clicks included, through FullScreenCallbackForwarder kind 4.
 */
public final class FullScreenAdWrapperV2 {
    public final Listener listener;

    public FullScreenAdWrapperV2(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAdFailedToShow(int code, String message);

        void onAdOpened();

        void onAdImpression();

        void onAdClicked();

        void onAdClosed();
    }
}
