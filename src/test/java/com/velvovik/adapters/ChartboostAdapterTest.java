/*
 * Checks the Chartboost adapters. A banner from the bundled config caches into its own view and
 * takes a creative id. An ad that is already cached when created makes the agent ready at once.
 * Cache errors map to the SDK's failure codes and messages.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.AdType;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.events.CacheError;
import com.velvovik.adapters.chartboost.ChartboostFullscreenAdapter;
import com.velvovik.adapters.chartboost.ChartboostInterstitialAdapter;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;

import helpers.CacheResultHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChartboostAdapterTest {
    @Test
    public void bannerCachesIntoItsView() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent agent = (BannerAgent) harness.load(harness.create("Chartboost"));
        assertEquals("[loaded]", harness.events.toString());
        assertTrue(agent.getView() instanceof Banner);
        assertEquals("ad-chartboost-banner", agent.creativeId);
    }

    @Test
    public void anAdCachedAtCreationIsKeptAndReady() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        // A stub that always reports itself as cached and does nothing on cache, show or
        // clearCache. The agent's readiness can therefore come only from the isCached answer.
        Ad cached = new Ad() {
            public boolean isCached() { return true; }
            public void cache() { }
            public void show() { }
            public void clearCache() { }
        };
        // Overriding createAd makes the agent use the stub instead of a network ad.
        MediationAdAgent agent = harness.load(new ChartboostFullscreenAdapter("location") {
            public Ad createAd() { return cached; }
        });
        assertEquals("[loaded]", harness.events.toString());
        assertTrue(agent.isReady());
    }

    @Test
    public void cacheErrorsBecomeFailures() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        // An empty location fails with no fill, code 3, during the load.
        harness.load(new ChartboostInterstitialAdapter("", new Mediation("CAS", "1", "1")));
        assertEquals("[failed 3 No fill]", harness.events.toString());
        // Rows are {cache error code, expected errorCode, expected errorMessage}. A code that
        // isn't mapped, such as SERVER_ERROR, gets code 0 with the enum name as its message.
        Object[][] codes = {{CacheError.Code.INTERNET_UNAVAILABLE, 2, "No internet connection"},
                {CacheError.Code.SESSION_NOT_STARTED, 0, "Not initialized"}, {CacheError.Code.SERVER_ERROR, 0, "SERVER_ERROR"}};
        for (Object[] code : codes) {
            // The agent is built with a null mediation object. The error is fed straight to the
            // result handler instead of coming from a cache call.
            MediationAdAgent agent = new ChartboostInterstitialAdapter("location", null);
            agent.setup(harness, 1.0, agent.info);
            CacheResultHandler.onCacheResult(agent, new CacheError((CacheError.Code) code[0]));
            AdapterTestSupport.settle();
            assertEquals(code[1], agent.errorCode);
            assertEquals(code[2], agent.errorMessage);
        }
    }
}
