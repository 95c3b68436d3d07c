/*
 * Tests the myTarget adapters in two ways. Banner and native-banner agents are driven directly
 * through an AgentHarness, and their load events are recorded in order. A server-bid interstitial
 * goes through a full AdsManagerImpl against a LocalBidServer, which the bidder finds through the
 * mytarget.bid.url system property. The bid test checks the outgoing bid request's JSON, the price
 * and bid id carried from bidder to agent, the show events and the win notice that the server
 * receives.
 */
package com.velvovik.adapters;

import static com.velvovik.adapters.AdapterTestSupport.provider;
import static com.velvovik.adapters.AdapterTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import ads.AdType;
import ads.BannerView;

import bidserver.LocalBidServer;

import com.velvovik.adapters.mytarget.MyTargetBannerAdapter;
import com.velvovik.adapters.mytarget.MyTargetBidder;
import com.velvovik.adapters.mytarget.MyTargetFullscreenAdapter;
import com.velvovik.adapters.mytarget.MyTargetNativeBannerAdapter;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.sdk.nativead.NativeAdView2;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyTargetAdapterTest {
    @Test
    public void bannerAndNativeBannerLoadTheirViews() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        // create("myTarget") builds the agent from the harness's provider settings, and load runs
        // it until it reports to the harness, so getView is read only after the "loaded" event.
        BannerAgent banner = (BannerAgent) harness.load(harness.create("myTarget"));
        assertTrue(banner.getView() instanceof BannerView);
        // The native banner fills a NativeAdView2, and its headline text shows the ad content was
        // bound into the view.
        BannerAgent nativeBanner = (BannerAgent) harness.load(new MyTargetNativeBannerAdapter(1004, null));
        NativeAdView2 view = (NativeAdView2) nativeBanner.getView();
        assertEquals("myTarget native ad", view.getHeadlineView().getText().toString());
        // A unit id of 0 gets no ad, which adds the third event, "failed 3 No ad", after the two
        // loads.
        harness.load(new MyTargetBannerAdapter(0, null));
        assertEquals("[loaded, loaded, failed 3 No ad]", harness.events.toString());
    }

    @Test
    public void serverBidIsPricedAndItsAdLoadsFromTheBid() throws Exception {
        LocalBidServer server = new LocalBidServer();
        // setProperty returns the previous value, so the finally block can put it back or clear it
        // and leave other tests on their own URL.
        String bidUrl = System.setProperty("mytarget.bid.url", server.url());
        try {
            AdsManagerImpl manager = AdapterTestSupport.manager(RuntimeEnvironment.getApplication(), null, "mytarget.inter",
                    provider("myTarget", "{\"appId\":\"mt-app\",\"sspId\":7,\"inter_rtb\":\"1005\"}"));
            manager.loadInterstitial();
            settle();
            // The bid server records each request body as a string, and index 0 is the only bid
            // sent for this interstitial load.
            JSONObject request = new JSONObject(server.requests.get(0));
            assertEquals("1005", request.getJSONArray("imp").getJSONObject(0).getString("tagid"));
            assertEquals("mt-app", request.getJSONObject("app").getString("id"));
            // The sspId of 7 from the provider settings goes out as ext.pid, and the appId
            // "mt-app" goes out as app.id.
            assertEquals(7, request.getJSONObject("ext").getInt("pid"));
            // One user.ext carries the test flag and the buyer token.
            JSONObject user = request.getJSONObject("user").getJSONObject("ext");
            assertTrue(user.has("test"));
            assertEquals("mytarget-bidder-token", user.getString("buyeruid"));
            // The first unit of the interstitial bidding group is the myTarget bidder, and its 2.5
            // price comes from the bid server's response.
            MyTargetBidder bidder = (MyTargetBidder) manager.interstitialLoader.biddingGroup.units[0];
            assertEquals(2.5, bidder.getPrice(), 0.0);
            assertEquals("bid-1", bidder.getBidId());
            // The bid id reaches the fullscreen agent's ad, so the ad that is shown is loaded from
            // this bid's response.
            MyTargetFullscreenAdapter agent = (MyTargetFullscreenAdapter) bidder.agent;
            assertEquals("bid-1", agent.ad.bidId);

            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdapterTestSupport.Events events = new AdapterTestSupport.Events();
            manager.showInterstitial(activity, events);
            settle();
            assertEquals("[shown myTarget, impression, complete, closed]", events.events.toString());
            // The win is sent only after the show, at 2.0, which is 80% of the 2.5 bid because no
            // other ready ad competes here.
            assertEquals("[/win?price=2.0]", server.wins.toString());
        } finally {
            server.stop();
            if (bidUrl == null) System.clearProperty("mytarget.bid.url");
            else System.setProperty("mytarget.bid.url", bidUrl);
        }
    }
}
