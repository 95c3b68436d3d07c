// Stand-in for Unity Ads SDK (com.unity3d.services.banners.BannerView): a banner view. load answers on the
// main looper (loaded for a non-empty placement id, else NO_FILL); once loaded and attached to a window it
// reports shown.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private IListener listener;
    private boolean shownDue;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            IListener l = listener;
            if (l == null) return;
            if (placementId == null || placementId.isEmpty()) {
                l.onBannerFailedToLoad(this, new BannerErrorInfo("No fill", BannerErrorCode.NO_FILL));
                return;
            }
            // This stub fills any non-empty placement at once with no request, whereas Unity Ads
            // fetches the banner from its servers and can report no fill for any placement.
            shownDue = true;
            l.onBannerLoaded(this);
            if (isAttachedToWindow()) reportShown();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportShown();
    }

    private void reportShown() {
        if (!shownDue || listener == null) return;
        shownDue = false;
        listener.onBannerShown(this);
    }

    public void destroy() {
        listener = null;
        shownDue = false;
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerShown(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
