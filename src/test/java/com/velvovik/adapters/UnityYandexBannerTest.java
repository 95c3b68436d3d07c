/*
 * Tests banner agents built from Unity and Yandex provider settings, and the UnityBannerAd agent's
 * handling of empty placements and of Yandex load errors. The Yandex case also checks that showing
 * the banner adds to the process-wide Services.impressionRevenue counter.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.AdType;

import com.google.android.play.core.assetpacks.SdkHelpers;
import com.unity3d.services.banners.BannerView;
import com.velvovik.adapters.unity.UnityBannerAd;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityYandexBannerTest {
    @Test
    public void unityBannerLoadsAndAnEmptyPlacementIsNoFill() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent agent = (BannerAgent) harness.load(harness.create("Unity"));
        assertTrue(agent.getView() instanceof BannerView);
        // An empty placement with 0 as the second argument fails as "3 No fill" without loading.
        harness.load(new UnityBannerAd("", 0));
        assertEquals("[loaded, failed 3 No fill]", harness.events.toString());
    }

    @Test
    public void yandexBannerLoadsAndReportsItsImpressionRevenue() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent agent = (BannerAgent) harness.load(harness.create("Yandex"));
        assertTrue(agent.getView() instanceof BannerAdView);
        agent.setContentListener(harness.content());
        // Services.impressionRevenue is global and grows across tests, so the test compares
        // against the value before the show rather than against zero.
        long revenue = Services.impressionRevenue;
        harness.activity.setContentView(agent.getView());
        AdapterTestSupport.settle();
        // Attaching the banner to the activity's content view triggers the impression, which adds
        // exactly 1000 to the counter.
        assertEquals(1000, Services.impressionRevenue - revenue);
        // With 1 as the second argument, an empty placement still ends as "3 No fill".
        harness.load(new UnityBannerAd("", 1));
        assertEquals("[loaded, impression, failed 3 No fill]", harness.events.toString());
    }

    @Test
    public void yandexErrorsBecomeFailures() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        // Each row lists the Yandex error code, the expected errorCode and the expected message.
        // Code 3 becomes 2 with a fixed message; codes 2 and 1 keep the SDK's "bad" and map to 6
        // and 0.
        Object[][] codes = {{3, 2, "No internet connection"}, {2, 6, "bad"}, {1, 0, "bad"}};
        for (Object[] code : codes) {
            MediationAdAgent agent = new UnityBannerAd("unit", 1);
            agent.setup(harness, 1.0, agent.info);
            // A fresh agent per row keeps one row's errorCode from carrying into the next.
            SdkHelpers.onYandexLoadError(agent, new AdRequestError((Integer) code[0], "bad"));
            AdapterTestSupport.settle();
            assertEquals(code[1], agent.errorCode);
            assertEquals(code[2], agent.errorMessage);
        }
    }
}
