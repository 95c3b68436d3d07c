/*
 * Checks the IronSource adapters. Interstitial and rewarded ads load with an "auction-" creative
 * id and show through the presenter with the full event sequence. They report revenue to analytics
 * under the serving network. The demand-only banner loads its layout, and load error codes map to
 * failure codes.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.AdType;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.velvovik.adapters.ironsource.IronSourceFullscreenAdType;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronSourceAdapterTest {
    @Test
    public void interstitialAndRewardedReportRevenueUnderTheServingNetwork() throws Exception {
        List<String> analytics = new ArrayList<>();
        // ORs in this flag bit without clearing the others. The listener then turns each analytics
        // event into one "name source unit value" string for comparison.
        Services.analytics.enabledFlags |= 0x100;
        Services.analytics.listener = (name, params) -> analytics.add(name + " " + params.getString("ad_source")
                + " " + params.getString("ad_unit_name") + " " + params.getDouble("value"));
        // Both formats write to the same analytics list, so after the loop two identical
        // impression lines are expected, one per format.
        for (AdType type : new AdType[]{AdType.Interstitial, AdType.Rewarded}) {
            AgentHarness harness = new AgentHarness(type);
            MediationAdAgent agent = harness.load(harness.create("IronSource"));
            assertTrue(agent.creativeId.startsWith("auction-"));
            harness.show(agent);
            assertEquals("[loaded, shown IronSource, impression, complete, closed]", harness.events.toString());
        }
        assertEquals("[ad_impression IronSource IronSource_DefaultInstance 0.001, "
                + "ad_impression IronSource IronSource_DefaultInstance 0.001]", analytics.toString());
    }

    @Test
    public void demandOnlyBannerLoadsItsLayout() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent agent = (BannerAgent) harness.load(harness.create("IronSource"));
        assertEquals("[loaded]", harness.events.toString());
        assertTrue(agent.getView() instanceof ISDemandOnlyBannerLayout);
    }

    @Test
    public void loadErrorsMapToFailureCodes() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        // Rows are {IronSource error code, expected errorCode}: 509 maps to 3, 520 to 2 and 510 to
        // 0. In the other adapters' tests, 3 and 2 are the no-fill and no-connection codes.
        int[][] codes = {{509, 3}, {520, 2}, {510, 0}};
        for (int[] code : codes) {
            IronSourceFullscreenAdType agent = new IronSourceFullscreenAdType("unit", 0);
            agent.setup(harness, 1.0, agent.info);
            agent.onAdLoadFailed(new IronSourceError(code[0], "Error " + code[0]));
            AdapterTestSupport.settle();
            // The network code is part of the assertion message so that a failing row can be
            // identified.
            assertEquals("IronSource code " + code[0], code[1], agent.errorCode);
        }
    }
}
