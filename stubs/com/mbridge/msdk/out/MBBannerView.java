// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.MBBannerView): a banner loaded from a bid. A load answers
// on the main looper (loaded for a non-empty unit id and bid token, else "EXCEPTION_RETURN_EMPTY"); the
// impression is reported when the loaded banner is attached, a click when it is clicked.
package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MBBannerView extends FrameLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;
    private boolean loaded;
    public boolean released;

    public MBBannerView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0x15, 0x65, 0xc0));
        setOnClickListener(v -> {
            if (loaded && listener != null) listener.onClick(ids);
        });
    }

    public void init(BannerSize size, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String bidToken) {
        new Handler(Looper.getMainLooper()).post(() -> {
            BannerAdListener l = listener;
            if (l == null) return;
            String unit = ids.getUnitId();
            if (unit == null || unit.isEmpty() || bidToken == null || bidToken.isEmpty()) {
                l.onLoadFailed(ids, "EXCEPTION_RETURN_EMPTY");
                return;
            }
            // Any non-empty unit and token load here without a request, and the banner shows a
            // text label instead of ad content fetched by the SDK.
            loaded = true;
            TextView label = new TextView(getContext());
            label.setText("Mintegral banner " + unit);
            label.setTextColor(Color.WHITE);
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            l.onLoadSuccessed(ids);
            if (isAttachedToWindow()) l.onLogImpression(ids);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) listener.onLogImpression(ids);
    }

    public void release() {
        released = true;
        listener = null;
        removeAllViews();
    }
}
