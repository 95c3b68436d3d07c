// Stand-in for myTarget's fullscreen ad base (renamed into a one-segment package): a load answers
// on the main looper for a positive slot id (the engine is then set), else "No ad"; show calls the
// listener the project set.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import params.TargetingParams;

public abstract class BaseFullscreenAd {
    protected static final Handler main = new Handler(Looper.getMainLooper());

    public final int slotId;
    public Object engine;
    public String bidId;
    private final TargetingParams customParams = new TargetingParams();

    protected BaseFullscreenAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public TargetingParams getCustomParams() {
        return customParams;
    }

    public void load() {
        main.post(() -> {
            if (slotId > 0) {
                engine = new Object();
                onLoaded();
            } else {
                onNoAd("No ad");
            }
        });
    }

    public void loadFromBid(String bidId) {
        this.bidId = bidId;
        load();
    }

    public void show(Activity activity) {
        if (engine == null) return;
        main.post(this::onShown);
    }

    public void destroy() {
        engine = null;
    }

    protected abstract void onLoaded();

    protected abstract void onNoAd(String reason);

    protected abstract void onShown();
}
