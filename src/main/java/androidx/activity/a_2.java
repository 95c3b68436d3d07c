package androidx.activity;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.velvovik.adapters.pangle.PangleNativeAgent;
import com.velvovik.adapters.pangle.PangleNativeLoader;
import com.velvovik.internal.impl.NativeAdContainer;
import com.velvovik.sdk.base.SdkBase;

import java.util.concurrent.CountDownLatch;

/**
 * Mode 16 checks, after the container has been attached a while, that it shows content; 13 builds
 * a loaded Pangle native ad's view.
 */
public final class a_2 implements Runnable {
    public final Object a;
    public final int mode;

    public a_2(Object a, int mode) {
        this.a = a;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 13) {
            // createAdView reports the load or the failure on the SDK thread, which is held until
            // the view is assigned, so the loaded check sees it.
            PangleNativeLoader loader = (PangleNativeLoader) a;
            CountDownLatch assigned = new CountDownLatch(1);
            SdkBase.execute(() -> {
                try {
                    assigned.await();
                } catch (InterruptedException ignored) {
                }
            });
            loader.adView = new PangleNativeAgent((PAGNativeAd) loader.pangleAd, loader).createAdView(loader, loader.adSize);
            assigned.countDown();
        } else if (mode == 16) {
            NativeAdContainer container = (NativeAdContainer) a;
            if (container.isAttachedToWindow() && container.contentLayout.getChildCount() == 0) {
                Log.w("CAS.AI", "Native ad view is attached without content");
            }
        }
    }
}
