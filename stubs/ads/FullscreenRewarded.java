// Stand-in for myTarget's rewarded ad (renamed into a one-segment package).
package ads;

import android.content.Context;

public class FullscreenRewarded extends BaseFullscreenAd {
    public FullscreenRewardedListener listener;

    public FullscreenRewarded(int slotId, Context context) {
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
        // Display, reward and dismiss fire at once, unlike myTarget's live show.
        listener.onDisplay(this);
        listener.onReward(new RewardInfo("default"), this);
        listener.onDismiss(this);
    }
}
