// Stand-in for myTarget's banner view (renamed into a one-segment package): a plain FrameLayout;
// a load answers on the main looper for a positive slot id, else "No ad".
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.my.target.j_2;

import params.TargetingParams;

public class BannerView extends FrameLayout {
    public final j_2 adConfig = new j_2();
    private final TargetingParams customParams = new TargetingParams();
    private BannerViewListener listener;
    private int slotId;

    public BannerView(Context context) {
        super(context);
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setAdSize(BannerSize adSize) {
    }

    public void setRefreshAd(boolean refreshAd) {
        adConfig.setRefreshAd(refreshAd);
    }

    public void setListener(BannerViewListener listener) {
        this.listener = listener;
    }

    public TargetingParams getCustomParams() {
        return customParams;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (slotId > 0) listener.onLoad(this);
            else listener.onNoAd("No ad", this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onShow(this);
    }

    public void destroy() {
        listener = null;
    }
}
