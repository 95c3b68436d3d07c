/*
 * Tests the Pangle adapters: banner and native-banner loading through an AgentHarness, and
 * client-side bidding through a full AdsManagerImpl. In client bidding, the loaded ad carries the
 * price and receives the win or loss notice as a string. It also checks how Pangle load errors
 * become the agent's errorCode, and that an empty placement fails as no fill.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ads.AdType;

import com.bytedance.sdk.openadsdk.api.PAGLoadedAd;
import com.velvovik.adapters.pangle.PangleBannerAgent;
import com.velvovik.adapters.pangle.PangleBidder;
import com.velvovik.adapters.pangle.PangleInterstitialAgent;
import com.velvovik.adapters.pangle.PangleNativeLoader;
import com.velvovik.adapters.pangle.PangleRewardedAd;
import com.velvovik.internal.bidding.BidNoticeSender;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.sdk.nativead.NativeAdView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PangleAdapterTest {
    @Test
    public void bannerAndNativeBannerGiveTheirViews() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent banner = (BannerAgent) harness.load(harness.create("Pangle"));
        // The Pangle banner view is given a minimum height of 50.
        assertEquals(50, banner.getView().getMinimumHeight());
        BannerAgent nativeBanner = (BannerAgent) harness.load(new PangleNativeLoader("pangle-native"));
        assertEquals("[loaded, loaded]", harness.events.toString());
        NativeAdView2 view = (NativeAdView2) nativeBanner.getView();
        assertEquals("Pangle native ad", view.getHeadlineView().getText().toString());
    }

    @Test
    public void clientBidTakesTheLoadedAdsPriceAndReportsWinAndLoss() throws Exception {
        AdsManagerImpl manager = AdapterTestSupport.manager(RuntimeEnvironment.getApplication(), null, "pangle.bid",
                AdapterTestSupport.provider("Pangle", "{\"inter_rtb\":\"pangle-bid\"}"));
        manager.loadInterstitial();
        AdapterTestSupport.settle();
        // A client bidder has no bid server, so the 2.5 price is read from the ad the agent
        // loaded.
        PangleBidder bidder = (PangleBidder) manager.interstitialLoader.biddingGroup.units[0];
        assertEquals(2.5, bidder.getPrice(), 0.0);
        PangleInterstitialAgent agent = (PangleInterstitialAgent) bidder.agent;
        // getClientBidding returns the loaded ad, which holds the last notice. "win 2.0" is
        // already there after the load settles and before any show.
        PAGLoadedAd ad = (PAGLoadedAd) agent.getClientBidding();
        assertEquals("win 2.0", ad.notice);
        assertTrue(agent.isReady());
        AdapterTestSupport.Events events = new AdapterTestSupport.Events();
        manager.showInterstitial(new AgentHarness(AdType.Interstitial).activity, events);
        AdapterTestSupport.settle();
        assertEquals("[shown Pangle, impression, complete, closed]", events.events.toString());

        // Reloading replaces the bidder's agent, so the ad is fetched again from bidder.agent
        // rather than reused from the first load.
        manager.loadInterstitial();
        AdapterTestSupport.settle();
        ad = (PAGLoadedAd) ((PangleInterstitialAgent) bidder.agent).getClientBidding();
        // The loss notice carries the winning price 3.0, the code 102 and the winner's network
        // name. The assertion shows the name arrives lowercased as "admob".
        bidder.sendNotice(new BidNoticeSender(manager.interstitialLoader.biddingGroup, bidder, 102, 3.0, "AdMob"));
        assertEquals("loss 3.0 102 admob", ad.notice);
    }

    @Test
    public void loadErrorsMapToFailureCodes() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        // An empty placement id makes the banner fail as "3 No fill". This is the only event in
        // the list, because the two agents below are set up but never given a load listener.
        harness.load(new PangleBannerAgent(""));
        MediationAdAgent network = new PangleInterstitialAgent("inter");
        network.setup(harness, 1.0, network.info);
        ((PangleInterstitialAgent) network).onError(-2, "network");
        MediationAdAgent other = new PangleRewardedAd("reward");
        other.setup(harness, 1.0, other.info);
        ((PangleRewardedAd) other).onError(40006, "invalid slot");
        AdapterTestSupport.settle();
        assertEquals("[failed 3 No fill]", harness.events.toString());
        // Pangle error -2 is mapped to errorCode 2, and the unlisted code 40006 falls back to 0.
        assertEquals("2 0", network.errorCode + " " + other.errorCode);
    }
}
