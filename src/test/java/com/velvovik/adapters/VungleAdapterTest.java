package com.velvovik.adapters;

import static com.velvovik.adapters.AdapterTestSupport.provider;
import static com.velvovik.adapters.AdapterTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ads.AdType;

import bidserver.LocalBidServer;

import com.velvovik.adapters.adcolony.AdColonyBannerAgent;
import com.velvovik.adapters.vungle.VungleBannerAd;
import com.velvovik.adapters.vungle.VungleRewardedAd;
import com.velvovik.adapters.vungle.VungleUtils;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.vungle.warren.error.a_2;
import com.vungle.warren.f2_2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VungleAdapterTest {
    /**
     * These are the shared app-level Vungle settings, spliced into each test's provider JSON next
     * to the placement key that picks the format.
     */
    private static final String APP = "\"appId\":\"app-1\",\"publisherId\":\"pub-1\",\"endPointId\":\"ep-1\"";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new server is started before each test and stopped after it. Its URL plus "bid/t/" is the
     * bid endpoint the adapter reads from vungle.bid.url.
     */
    private LocalBidServer server;
    private String bidUrl;

    @Before
    public void startServer() throws Exception {
        server = new LocalBidServer();
        // The previous property value is kept so that stopServer can restore it, or clear the
        // property if it was unset.
        bidUrl = System.setProperty("vungle.bid.url", server.url() + "bid/t/");
    }

    @After
    public void stopServer() {
        server.stop();
        if (bidUrl == null) System.clearProperty("vungle.bid.url");
        else System.setProperty("vungle.bid.url", bidUrl);
    }

    /** A banner request of the manager, loaded through the bidding. */
    private MediationAdAgent loadBanner(AdsManagerImpl manager) throws Exception {
        // The banner request is built and loaded directly rather than through a manager call, with
        // the manager attached so it uses that manager's settings and providers.
        MediationRequest request = new MediationRequest(AdType.Banner, manager.settings, new float[]{1f}, ads.AdSize.BANNER);
        request.manager = manager;
        request.load();
        // The second settle runs the work that was queued during the first, so the bid and the ad
        // load that follows it both complete before the agent is read.
        settle();
        settle();
        return request.biddingGroup.units[0].agent;
    }

    @Test
    public void serverBidWinsAndItsInterstitialShows() throws Exception {
        // The inter_rtb key makes this a server-bid interstitial for placement INTER-1.
        AdsManagerImpl manager = AdapterTestSupport.manager(app, null, "vungle.inter",
                provider("Vungle", "{" + APP + ",\"inter_rtb\":\"INTER-1\"}"));
        manager.loadInterstitial();
        settle();
        settle();

        JSONObject bid = new JSONObject(server.requests.get(0));
        JSONObject imp = bid.getJSONArray("imp").getJSONObject(0);
        assertEquals("INTER-1", imp.getString("tagid"));
        // The bid token is only checked to be present and at least 10 characters long; its content
        // is not examined.
        assertTrue(imp.getJSONObject("ext").getJSONObject("vungle").getString("bid_token").length() >= 10);
        assertEquals("app-1", bid.getJSONObject("app").getString("id"));
        // The only bid wins at 80% of its price.
        assertEquals("[/win?price=2.0]", server.wins.toString());
        MediationAdAgent agent = manager.interstitialLoader.biddingGroup.units[0].agent;
        // The interstitial bid is served by a VungleRewardedAd agent.
        assertTrue(agent instanceof VungleRewardedAd);
        assertTrue(agent.isReady());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdapterTestSupport.Events events = new AdapterTestSupport.Events();
        manager.showInterstitial(activity, events);
        settle();
        assertEquals("[shown Vungle, impression, complete, closed]", events.events.toString());

        // Reloaded, the unit's next bid is won afresh (a second notice) and shown with its own markup.
        manager.loadInterstitial();
        settle();
        settle();
        // Each load sends a new bid request, and its win is reported separately, so after the
        // reload two win notices have arrived.
        assertEquals(2, server.wins.size());
        agent = manager.interstitialLoader.biddingGroup.units[0].agent;
        // The bid server answers each request with markup built from that request's id. Matching
        // request 1 shows the reloaded agent holds the second bid's markup, not the first.
        assertEquals("markup-" + new JSONObject(server.requests.get(1)).getString("id"), ((VungleRewardedAd) agent).adMarkup);
        events.events.clear();
        manager.showInterstitial(activity, events);
        settle();
        assertEquals("[shown Vungle, impression, complete, closed]", events.events.toString());
    }

    @Test
    public void bannerPutsItsBannerViewInTheContainerAndFreesThePlacement() throws Exception {
        AdsManagerImpl manager = AdapterTestSupport.manager(app, null, "vungle.banner",
                provider("Vungle", "{" + APP + ",\"banner_rtb\":\"BANNER-1\"}"));
        VungleBannerAd agent = (VungleBannerAd) loadBanner(manager);
        assertTrue(agent.isReady());
        assertTrue(new JSONObject(server.requests.get(0)).getJSONArray("imp").getJSONObject(0).has("banner"));
        // getView returns a FrameLayout container, and the Vungle banner is its first child.
        FrameLayout container = (FrameLayout) agent.getView();
        assertSame(agent.banner, container.getChildAt(0));
        // While loaded, the agent is registered under its placement in bannersByPlacement, and the
        // entry's get returns it.
        assertSame(agent, VungleUtils.bannersByPlacement.get("BANNER-1").get());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        // The creative id is checked after the container has been attached to the activity
        // content.
        assertEquals("creative-BANNER-1", agent.creativeId);

        f2_2 banner = agent.banner;
        // Disposing finishes the banner that was held before disposal and removes the placement's
        // entry, so the placement can be loaded again.
        agent.disposeAgent();
        settle();
        assertTrue(banner.finished);
        assertNull(VungleUtils.bannersByPlacement.get("BANNER-1"));
    }

    @Test
    public void nativeBidIsShownAsABanner() throws Exception {
        AdsManagerImpl manager = AdapterTestSupport.manager(app, null, "vungle.native",
                provider("Vungle", "{" + APP + ",\"banner_native_rtb\":\"NATIVE-1\"}"));
        // The banner_native_rtb key produces a native bid, and its agent is an AdColonyBannerAgent
        // that renders the native ad inside a NativeAdView2.
        AdColonyBannerAgent agent = (AdColonyBannerAgent) loadBanner(manager);
        // The native format is visible in the request, whose imp has a "native" object, while the
        // banner test's imp has a "banner" object.
        assertTrue(new JSONObject(server.requests.get(0)).getJSONArray("imp").getJSONObject(0).has("native"));
        assertTrue(agent.isReady());
        NativeAdView2 view = (NativeAdView2) agent.getView();
        assertEquals("Vungle test ad", view.getHeadlineView().getText().toString());
        // The Vungle native view is the first child of the NativeAdView2, and the 4.5 rating is
        // carried over from the native ad.
        assertSame(agent.nativeAd.vungleNativeView, view.getChildAt(0));
        assertEquals(4.5, agent.nativeAd.rating, 0.0);
    }

    @Test
    public void vungleErrorsBecomeMediationFailures() throws Exception {
        // Each pair maps a Vungle error code to the expected errorCode, and the messages array
        // lines up with it by index. For example, 14 becomes 2 with "Server error", 3 becomes 6
        // with "Vungle error 3", and 99 becomes 0 with "Unknown error".
        int[][] table = {{1, 3}, {14, 2}, {3, 6}, {4, 1001}, {9, 0}, {8, 0}, {11, 2}, {27, 0}, {99, 0}};
        // An unmapped code such as 3 gets a message built from its number, while 4 is the one row
        // with an empty message.
        String[] messages = {"No fill", "Server error", "Vungle error 3", "", "Not initialized",
                "Instance already presenting or loading", "No internet connection", "WebView Error", "Unknown error"};
        // Expiry (4) fails with no wait, which leaves no message.
        for (int i = 0; i < table.length; i++) {
            VungleRewardedAd agent = new VungleRewardedAd("P", null);
            // reportError may post its result, so the test settles before reading errorCode and
            // errorMessage.
            VungleUtils.reportError(agent, new a_2(table[i][0]));
            settle();
            assertEquals(table[i][1], agent.errorCode);
            assertEquals(messages[i], agent.errorMessage);
        }
        VungleRewardedAd agent = new VungleRewardedAd("P", null);
        // A null error is reported as "Unknown error".
        VungleUtils.reportError(agent, null);
        settle();
        assertEquals("Unknown error", agent.errorMessage);
    }
}
