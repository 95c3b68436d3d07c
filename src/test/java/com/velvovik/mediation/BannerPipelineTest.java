/*
 * Runs banners through the full pipeline. A MediationRequest obtained for an AdSize stays empty
 * until the banner type is enabled; its waterfall then yields a ready BannerAgent whose layout
 * params and view are inspected. The first test follows a view from being added to a container
 * until request.reset() takes it off. The second serves a native ad as a banner and checks how its
 * container routes child views.
 */
package com.velvovik.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;


import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdSize;

import ads.AdType;
import com.velvovik.internal.content.PipelineTestBase;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.sdk.nativead.NativeAdView2;

import java.time.Duration;

import org.junit.Test;

public class BannerPipelineTest extends PipelineTestBase {
    @Test
    public void aBannerLoadsOnceEnabledAndItsViewComesOffWhenTheRequestIsDropped() throws Exception {
        AdsManagerImpl manager = build(null);
        // Asking for the request before banners are enabled is allowed; this same request is the
        // one filled once the type is turned on.
        MediationRequest request = manager.getBannerRequest(new AdSize(728, 300));
        settle();
        // The app's start enables interstitials only.
        assertNull(request.waterfall.findReadyAgent());
        manager.setEnabled(AdType.Banner, true);
        settle();
        BannerAgent agent = (BannerAgent) request.waterfall.findReadyAgent();
        assertEquals("AdMob", agent.getSourceName());
        assertEquals(1, agent.sizeType);
        // createLayoutParamsForSize is checked for its width only; the params actually used for
        // the container come from createLayoutParams below.
        assertEquals(728, agent.createLayoutParamsForSize().width);
        // The requested height above 250 is capped at 250dp.
        ViewGroup.LayoutParams params = agent.createLayoutParams();
        assertEquals(728, params.width);
        assertEquals(250, params.height);

        FrameLayout container = new FrameLayout(activity);
        View view = agent.getView();
        container.addView(view, params);
        // The parent is checked only after 50 ms of simulated time following reset(), leaving room
        // for a detach that runs on the looper.
        request.reset();
        advance(Duration.ofMillis(50));
        assertNull(view.getParent());
        // A reset request is not discarded: asking again for 728x300 returns the very same object.
        assertSame(request, manager.getBannerRequest(new AdSize(728, 300)));
    }

    @Test
    public void aNativeAdShownAsABannerIsBoundIntoItsContainerView() throws Exception {
        // banner_native set to 1 in the settings makes the banner slot produce a native ad,
        // wrapped in a NativeAdView2 whose headline reads "Pangle native ad".
        AdsManagerImpl manager = build("{\"providers\":[{\"net\":\"Pangle\",\"label\":\"\",\"settings\":"
                + "\"{\\\"banner_id\\\":\\\"pangle-native\\\",\\\"banner_native\\\":1}\"}],\"bannerEcpm\":[1.0]}");
        manager.setEnabled(AdType.Banner, true);
        MediationRequest request = manager.getBannerRequest(AdSize.MREC);
        settle();
        // One second of simulated time is run before asking for a ready agent, giving the native
        // load time to finish.
        advance(Duration.ofSeconds(1));
        BannerAgent agent = (BannerAgent) request.waterfall.findReadyAgent();
        NativeAdView2 view = (NativeAdView2) agent.getView();
        // A second getView call gives a view bound to the same native ad object, not to a
        // different one.
        assertSame(view.nativeAd, ((NativeAdView2) agent.getView()).nativeAd);
        assertEquals("Pangle native ad", view.getHeadlineView().getText().toString());
        // The container keeps its content frame as its one child; added views go into it.
        assertEquals(1, view.getChildCount());
        assertSame(view.contentLayout, view.getChildAt(0));
        View extra = new View(activity);
        // addView on the container is redirected into contentLayout, and removeView takes the
        // child back out of it, so callers can treat the container as an ordinary ViewGroup.
        view.addView(extra);
        assertSame(view.contentLayout, extra.getParent());
        view.removeView(extra);
        assertNull(extra.getParent());
    }
}
