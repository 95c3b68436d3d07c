// Stand-in for myTarget's interstitial ad (renamed into a one-segment package).
package ads;

import android.content.Context;

public class FullscreenInterstitial extends BaseFullscreenAd {
    public FullscreenInterstitialListener listener;

    public FullscreenInterstitial(int slotId, Context context) {
        super(slotId, context);
    }

    @Override
    protected void onLoaded() {
        if (listener != null) listener.onLoad(this);
    }

    @Override
    protected void onNoAd(String reason) {
        if (listener != null) listener.onNoAd(reason, this);
    }

    @Override
    protected void onShown() {
        if (listener == null) return;
        // All three fire at once, unlike myTarget's live show.
        listener.onDisplay(this);
        listener.onVideoCompleted(this);
        listener.onDismiss(this);
    }
}
