package com.velvovik.adapters.ironsource;

import static org.junit.Assert.assertEquals;

import com.velvovik.adapters.AdapterRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IronSourceAdapterTest {
    @Test
    public void interstitialAndRewardedLoadAndShow() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AdapterRun run = new AdapterRun("IronSource", "{\"inter_id\":\"inter\",\"reward_id\":\"reward\"}");
        com.velvovik.internal.impl.AdsManagerImpl impl0 = (com.velvovik.internal.impl.AdsManagerImpl) run.manager;
        System.out.println("DBG0 init=" + impl0.initialized + " state=" + impl0.interstitialLoader.state + " mgr=" + (impl0.interstitialLoader.manager == impl0));
        run.manager.loadInterstitial();
        run.manager.loadRewarded();
        AdapterRun.settle();
        com.velvovik.internal.impl.AdsManagerImpl impl = (com.velvovik.internal.impl.AdsManagerImpl) run.manager;
        System.out.println("DBG init=" + impl.initialized + " state=" + impl.interstitialLoader.state + " types=" + impl.enabledTypes);
        for (Object u : impl.interstitialLoader.waterfall.units) System.out.println("DBG unit " + u + " " + ((com.velvovik.mediation.AgentBase) u).errorMessage + " st=" + ((com.velvovik.mediation.AgentBase) u).state);
        run.manager.showInterstitial(run.activity, run);
        AdapterRun.settle();
        run.manager.showRewarded(run.activity, run);
        AdapterRun.settle();
        assertEquals("", run.events.toString());
    }
}
