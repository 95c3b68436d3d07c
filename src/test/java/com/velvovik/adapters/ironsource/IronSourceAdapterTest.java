package com.velvovik.adapters.ironsource;

import static org.junit.Assert.assertEquals;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.velvovik.adapters.AdapterRun;
import com.velvovik.adapters.AgentRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronSourceAdapterTest {
    @Test
    public void interstitialAndRewardedShowWithImpressionRevenueOfTheServingNetwork() throws Exception {
        AdapterRun run = new AdapterRun("IronSource", "{\"inter_id\":\"inter\",\"reward_id\":\"reward\"}");
        run.manager.loadInterstitial();
        run.manager.loadRewarded();
        AdapterRun.settle();
        run.manager.showInterstitial(run.activity, run);
        AdapterRun.settle();
        run.manager.showRewarded(run.activity, run);
        AdapterRun.settle();
        String impression = "ad_impression IronSource IronSource_DefaultInstance 0.001";
        assertEquals("[shown IronSource, " + impression + ", complete, closed, shown IronSource, " + impression
                + ", complete, closed]", run.events.toString());
    }

    @Test
    public void loadErrorsMapToFailureCodes() throws Exception {
        int[][] cases = {{509, 3}, {520, 2}, {510, 0}};
        for (int[] c : cases) {
            AgentRun run = new AgentRun("IronSource", "{\"inter_id\":\"inter\"}", 2, null);
            ((IronSourceFullscreenAdType) run.agent).onAdLoadFailed(new IronSourceError(c[0], "Error " + c[0]));
            AdapterRun.settle();
            assertEquals(c[1], run.agent.errorCode);
        }
    }
}
