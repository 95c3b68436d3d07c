/*
 * Tests the Tapjoy rewarded adapter's failure paths once the Tapjoy wrapper has been initialised.
 * A failed request reaches the harness as a "failed" event with a mapped code and the SDK's
 * message.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;

import ads.AdType;

import com.google.android.play.core.assetpacks.SdkHelpers;
import com.tapjoy.TJError;
import com.velvovik.adapters.tapjoy.TapjoyRewardedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TapjoyAdapterTest {
    /** The waterfall initialises the wrapper (Tapjoy connect) before it makes agents. */
    private static AgentHarness connected() throws InterruptedException {
        // The harness is created first so its setup is in place before the wrapper initialises,
        // and settle lets the asynchronous initialise finish before any agent is built.
        AgentHarness harness = new AgentHarness(AdType.Rewarded);
        SdkHelpers.getWrapper("Tapjoy").initialize$com_velvovik_sdk_android(wrapper -> { });
        AdapterTestSupport.settle();
        return harness;
    }

    @Test
    public void requestFailuresMapToCodes() throws Exception {
        AgentHarness harness = connected();
        // An empty placement fails straight away as "3 No fill".
        harness.load(new TapjoyRewardedAd(""));
        TapjoyRewardedAd agent = new TapjoyRewardedAd("video");
        agent.setup(harness, 1.0, agent.info);
        // Without the load listener, the request failure below would not add an event to the
        // harness.
        agent.setLoadListener(harness);
        agent.onRequestFailure(null, new TJError(500, "Server error"));
        AdapterTestSupport.settle();
        // A TJError of 500 becomes code 0, and its message "Server error" is passed through
        // unchanged.
        assertEquals("[failed 3 No fill, failed 0 Server error]", harness.events.toString());
    }
}
