package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;

import ads.AdType;

import com.velvovik.adapters.pangle.PangleBannerAgent;
import com.velvovik.adapters.pangle.PangleInterstitialAgent;
import com.velvovik.adapters.pangle.PangleNativeLoader;
import com.velvovik.adapters.pangle.PangleRewardedAd;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.sdk.nativead.NativeAdView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PangleAdapterTest {
    @Test
    public void interstitialAndRewardedShow() throws Exception {
        for (AdType type : new AdType[]{AdType.Interstitial, AdType.Rewarded}) {
            AgentHarness harness = new AgentHarness(type);
            harness.show(harness.load(harness.create("Pangle")));
            assertEquals("[loaded, shown, impression, complete, closed]", harness.events.toString());
        }
    }

    @Test
    public void bannerAndNativeBannerGiveTheirViews() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent banner = (BannerAgent) harness.load(harness.create("Pangle"));
        assertEquals(50, banner.getView().getMinimumHeight());
        BannerAgent nativeBanner = (BannerAgent) harness.load(new PangleNativeLoader("pangle-native"));
        assertEquals("[loaded, loaded]", harness.events.toString());
        NativeAdView2 view = (NativeAdView2) nativeBanner.getView();
        assertEquals("Pangle native ad", view.getHeadlineView().getText().toString());
    }

    @Test
    public void loadErrorsMapToFailureCodes() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        harness.load(new PangleBannerAgent(""));
        MediationAdAgent network = new PangleInterstitialAgent("inter");
        network.setup(harness, 1.0, network.info);
        ((PangleInterstitialAgent) network).onError(-2, "network");
        MediationAdAgent other = new PangleRewardedAd("reward");
        other.setup(harness, 1.0, other.info);
        ((PangleRewardedAd) other).onError(40006, "invalid slot");
        AgentHarness.settle();
        assertEquals("[failed 3 No fill]", harness.events.toString());
        assertEquals("2 0", network.errorCode + " " + other.errorCode);
    }
}
