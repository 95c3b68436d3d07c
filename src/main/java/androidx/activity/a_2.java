package androidx.activity;

import android.util.Log;

import com.velvovik.internal.impl.NativeAdContainer;

/** Mode 16 checks, after the container has been attached a while, that it shows content. */
public final class a_2 implements Runnable {
    public final Object a;
    public final int mode;

    public a_2(Object a, int mode) {
        this.a = a;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 16) {
            NativeAdContainer container = (NativeAdContainer) a;
            if (container.isAttachedToWindow() && container.contentLayout.getChildCount() == 0) {
                Log.w("CAS.AI", "Native ad view is attached without content");
            }
        }
    }
}
