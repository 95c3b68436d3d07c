package com.velvovik.adapters.tapjoy;

import static org.junit.Assert.assertEquals;

import com.tapjoy.TJError;
import com.velvovik.adapters.AdapterRun;
import com.velvovik.adapters.AgentRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapjoyAdapterTest {
    @Test
    public void rewardedLoadsAndShowsWithReward() throws Exception {
        AdapterRun run = new AdapterRun("Tapjoy", "{\"reward_id\":\"video\"}");
        run.manager.loadRewarded();
        AdapterRun.settle();
        run.manager.showRewarded(run.activity, run);
        AdapterRun.settle();
        assertEquals("[ad_impression Tapjoy Tapjoy 0.003, shown Tapjoy, impression Tapjoy 0.0, complete, closed]", run.events.toString());
    }

    @Test
    public void requestFailuresMapToCodes() throws Exception {
        AgentRun run = new AgentRun("Tapjoy", "{\"reward_id\":\"video\"}", 4, null);
        TapjoyRewardedAd ad = (TapjoyRewardedAd) run.agent;
        ad.onRequestFailure(null, new TJError(204, "No content"));
        AdapterRun.settle();
        assertEquals(3, ad.errorCode);
        ad.onRequestFailure(null, new TJError(500, "Server error"));
        AdapterRun.settle();
        assertEquals("[failed 3 No fill, failed 0 Server error]", run.events.toString());
    }
}
