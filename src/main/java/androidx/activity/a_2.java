/*
 * A runnable whose mode picks one of three jobs, with a holding the object that job works on.
 * Modes 12 and 13 build the view for a loaded myTarget or Pangle native ad while a task on the SDK
 * thread waits on a latch. Mode 16 logs a warning for a native container that is attached but
 * empty. Any other mode does nothing.
 */
package androidx.activity;

import android.util.Log;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.velvovik.adapters.mytarget.MyTargetNativeAdapter;
import com.velvovik.adapters.mytarget.MyTargetNativeBannerAdapter;
import com.velvovik.adapters.pangle.PangleNativeAgent;
import com.velvovik.adapters.pangle.PangleNativeLoader;
import com.velvovik.internal.impl.NativeAdContainer;
import com.velvovik.sdk.base.SdkBase;

import java.util.concurrent.CountDownLatch;

/**
 * Mode 16 checks, after the container has been attached a while, that it shows content; 12 builds
 * a loaded myTarget native ad's view, 13 a loaded Pangle native ad's view.
 */
public final class a_2 implements Runnable {
    /**
     * Cast according to mode: a myTarget adapter for 12, a Pangle loader for 13, and a
     * NativeAdContainer for 16.
     */
    public final Object a;
    public final int mode;

    public a_2(Object a, int mode) {
        this.a = a;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 12 || mode == 13) {
            // createAdView reports the load or the failure on the SDK thread, which is held until
            // the view is assigned, so the loaded check sees it.
            CountDownLatch assigned = new CountDownLatch(1);
            // Queued before createAdView runs, so the SDK thread is already waiting when the
            // reports are queued behind it.
            SdkBase.execute(() -> {
                try {
                    assigned.await();
                } catch (InterruptedException ignored) {
                }
            });
            if (mode == 12) {
                MyTargetNativeBannerAdapter agent = (MyTargetNativeBannerAdapter) a;
                // The wrapper is built from the loaded banner and stored on the agent before its
                // view is created.
                agent.nativeAd = new MyTargetNativeAdapter(agent.ad, agent.ad.getBanner(), agent.getContext());
                agent.adView = agent.nativeAd.createAdView(agent, agent.adSize);
            } else {
                PangleNativeLoader loader = (PangleNativeLoader) a;
                loader.adView = new PangleNativeAgent((PAGNativeAd) loader.pangleAd, loader).createAdView(loader, loader.adSize);
            }
            // Released only after the view field is set in either branch, which lets the held SDK
            // thread continue.
            assigned.countDown();
        } else if (mode == 16) {
            NativeAdContainer container = (NativeAdContainer) a;
            // A detached container, or one that has content, logs nothing; nothing is changed
            // either way, a warning is only written.
            if (container.isAttachedToWindow() && container.contentLayout.getChildCount() == 0) {
                Log.w("CAS.AI", "Native ad view is attached without content");
            }
        }
    }
}
