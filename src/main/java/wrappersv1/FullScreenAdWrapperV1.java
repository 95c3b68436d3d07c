/*
 * Holds the listener that receives one ad's full-screen events. The field is final, so events
 * always reach the listener given at construction.
 */
package wrappersv1;

/**
 * Receives the full-screen events of an AdMob ad through FullScreenCallbackForwarder kind 2. Clicks are not
 * passed on in this version.
 */
public final class FullScreenAdWrapperV1 {
    public final Listener listener;

    public FullScreenAdWrapperV1(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onAdFailedToShow(int code, String message);

        void onAdOpened();

        void onAdImpression();

        void onAdClosed();
    }
}
