/*
 * Checks the AppLovin adapter. Banners load both from the bundled config's zone and with an empty
 * zone. The network's error codes map to the SDK's failure codes and messages. Starting the
 * network through its wrapper stores false for the mediation-debugger auto-start setting.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ads.AdType;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.velvovik.adapters.applovin.AppLovinBannerAd;
import com.velvovik.adapters.applovin.AppLovinFullscreenAd;
import com.velvovik.adapters.applovin.AppLovinUtils;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLovinAdapterTest {
    @Test
    public void bannerLoadsByZoneOrByDefaultSizeAndRefusesOtherSizes() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent agent = (BannerAgent) harness.load(harness.create("AppLovin"));
        assertTrue(agent.getView() instanceof AppLovinAdView);
        // An empty zone makes the banner load by its default size rather than by zone.
        BannerAgent byDefault = new AppLovinBannerAd("", AppLovinSdk.getInstance(harness.app));
        harness.load(byDefault);
        assertEquals("[loaded, loaded]", harness.events.toString());
        // Setting sizeType to 2 after the load makes loadAd throw, with "Wrong size" as the
        // message.
        byDefault.sizeType = 2;
        assertEquals("Wrong size", assertThrows(Exception.class, byDefault::loadAd).getMessage());
    }

    @Test
    public void errorCodesBecomeFailures() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        // Each row is {network code, expected errorCode, expected errorMessage}. A code that isn't
        // mapped, such as 5, gets code 0 and the message "UNSPECIFIED_ERROR 5".
        Object[][] codes = {{-7, 6, "Invalid configuration"}, {-1009, 2, "No internet connection"},
                {204, 3, "No fill"}, {-22, 0, "Not initialized"}, {-201, 0, "Device memory may be out of space"},
                {5, 0, "UNSPECIFIED_ERROR 5"}};
        for (Object[] code : codes) {
            // Each row gets a fresh agent so that an earlier row's error cannot carry over. The
            // fields are read only after settling.
            MediationAdAgent agent = new AppLovinFullscreenAd("zone", null, 0);
            agent.setup(harness, 1.0, agent.info);
            AppLovinUtils.handleErrorCode(agent, (Integer) code[0]);
            AdapterTestSupport.settle();
            assertEquals(code[1], agent.errorCode);
            assertEquals(code[2], agent.errorMessage);
        }
    }

    @Test
    public void startingTheNetworkTurnsOffTheMediationDebuggerAutoStart() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        // The callback receives the started wrapper. Because the events are checked right after
        // this call with no settle, the callback must have run exactly once before initialize
        // returned.
        SdkHelpers.getWrapper("AppLovin").initialize$com_velvovik_sdk_android(wrapper -> harness.events.add(wrapper.name));
        assertEquals("[AppLovin]", harness.events.toString());
        assertEquals(Boolean.FALSE, AppLovinSdk.getInstance(harness.app).a().H().get("auto_init_mediation_debugger"));
    }
}
