/*
 * Checks the DT Exchange adapters. The banner binds its ad into a container that holds exactly one
 * child and takes a creative id. Request errors map to the SDK's failure codes and messages.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import ads.AdType;

import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.velvovik.adapters.exchange.InneractiveInterstitialAdapter;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DTExchangeAdapterTest {
    @Test
    public void bannerBindsItsAdIntoAContainer() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent agent = (BannerAgent) harness.load(harness.create("DTExchange"));
        assertEquals("[loaded]", harness.events.toString());
        assertEquals(1, ((ViewGroup) agent.getView()).getChildCount());
        assertEquals("creative-dtexchange-banner", agent.creativeId);
    }

    @Test
    public void requestErrorsBecomeFailures() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        // An empty spot id fails with no fill, code 3.
        harness.load(new InneractiveInterstitialAdapter(""));
        assertEquals("[failed 3 No fill]", harness.events.toString());
        // Rows are {error code, expected errorCode, expected errorMessage}. SPOT_DISABLED keeps
        // its enum name as the message but gets code 6. Codes that aren't mapped, such as
        // SERVER_INTERNAL_ERROR, get 0 with their name.
        Object[][] codes = {{InneractiveErrorCode.CONNECTION_ERROR, 2, "No internet connection"},
                {InneractiveErrorCode.SPOT_DISABLED, 6, "SPOT_DISABLED"},
                {InneractiveErrorCode.SDK_NOT_INITIALIZED, 0, "Not initialized"},
                {InneractiveErrorCode.SERVER_INTERNAL_ERROR, 0, "SERVER_INTERNAL_ERROR"}};
        for (Object[] code : codes) {
            MediationAdAgent agent = new InneractiveInterstitialAdapter("spot");
            agent.setup(harness, 1.0, agent.info);
            // The error goes straight through the helper and not through a request. The fields are
            // read only after settling.
            SdkHelpers.onExchangeLoadError(agent, (InneractiveErrorCode) code[0]);
            AdapterTestSupport.settle();
            assertEquals(code[1], agent.errorCode);
            assertEquals(code[2], agent.errorMessage);
        }
    }
}
