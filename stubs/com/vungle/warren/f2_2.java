// Stand-in for the Vungle SDK (com.vungle.warren, obfuscated banner view): a plain banner of its size; it reports its creative, start
// and view when first attached and a click when clicked. b(true) finishes it.
package com.vungle.warren;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class f2_2 extends FrameLayout {
    public boolean f;
    public boolean h;
    public Object k;
    public boolean finished;
    private final String placementId;
    private x0_2 callback;
    private boolean started;

    public f2_2(Context context, String placementId, AdConfig.AdSize size, x0_2 callback) {
        super(context);
        this.placementId = placementId;
        this.callback = callback;
        float density = context.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
        setBackgroundColor(Color.rgb(0x2e, 0x7d, 0x32));
        TextView label = new TextView(context);
        label.setText("Vungle banner " + placementId);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> { if (this.callback != null) this.callback.onAdClick(placementId); });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!started && callback != null) {
            started = true;
            callback.creativeId("creative-" + placementId);
            callback.onAdStart(placementId);
            callback.onAdViewed(placementId);
        }
    }

    /** Finishes the banner; the argument tells whether it is being destroyed. */
    public void b(boolean destroy) {
        finished = true;
        callback = null;
        removeAllViews();
    }
}
