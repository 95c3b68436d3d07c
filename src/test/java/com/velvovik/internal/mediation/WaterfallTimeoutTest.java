/*
 * Checks the interstitial waterfall's timeout hand-over. With RemoteConfig.timeout forced to 0,
 * the first unit counts as late, the walk moves to the next unit, and the first unit's late fill
 * is still kept. The timeout is a static shared with every other test, hence the @After reset.
 */
package com.velvovik.internal.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velvovik.internal.content.PipelineTestBase;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;

import config.RemoteConfig;

import org.junit.After;
import org.junit.Test;

public class WaterfallTimeoutTest extends PipelineTestBase {
    @After
    public void restoreTimeout() {
        // Puts back 150 so the zero set below does not carry into later tests in the same JVM.
        RemoteConfig.timeout = 150;
    }

    @Test
    public void aUnitThatDoesNotAnswerInTimeHandsTheWalkToTheNextUnit() throws Exception {
        RemoteConfig.timeout = 0;
        // Each provider's settings is a JSON string inside the JSON, hence the double escaping.
        // interEcpm gives the prices 2.0 and 1.0, and units[0] is the AdMob agent, units[1] the
        // PSVTarget one.
        AdsManagerImpl manager = build("{\"providers\":["
                + "{\"net\":\"AdMob\",\"label\":\"\",\"settings\":\"{\\\"inter_id\\\":\\\"admob-inter\\\"}\"},"
                + "{\"net\":\"PSVTarget\",\"label\":\"\",\"settings\":\"{}\"}],\"interEcpm\":[2.0,1.0]}");
        AgentBase[] units = manager.interstitialLoader.waterfall.units;
        // AdMob's answer comes after the timeout: the house unit was asked meanwhile, and AdMob's
        // late ad is still kept.
        assertEquals("No fill", units[1].errorMessage);
        assertTrue(((MediationAdAgent) units[0]).isReady());
    }
}
