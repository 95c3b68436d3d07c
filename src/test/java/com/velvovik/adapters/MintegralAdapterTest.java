/*
 * Checks Mintegral bidding, both through a manager and directly. A client bid wins, and its
 * interstitial loads and shows. A bid that loses to a second bidding network served by a local bid
 * server is cleared by the loss notice. A native bid appears as a banner view, and its handler is
 * released on dispose. The bid-result runnable and the notice sender are also run by hand to check
 * empty results, a valid token and a timeout loss.
 */
package com.velvovik.adapters;

import static com.velvovik.adapters.AdapterTestSupport.provider;
import static com.velvovik.adapters.AdapterTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import ads.AdType;

import bidserver.LocalBidServer;

import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.MBridgeIds;
import com.velvovik.adapters.admob.AdMobFullScreenAgent;
import com.velvovik.adapters.mintegral.MintegralBidding;
import com.velvovik.adapters.mintegral.MintegralNativeAdLoader;
import com.velvovik.internal.bidding.BidNoticeSender;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.sdk.nativead.NativeAdView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MintegralAdapterTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void clientBidWinsAndItsInterstitialShows() throws Exception {
        AdsManagerImpl manager = AdapterTestSupport.manager(app, null, "mintegral.inter",
                provider("Mintegral", "{\"inter_rtb\":\"unit-i\",\"inter_rtb_placement\":\"pl-i\"}"));
        manager.loadInterstitial();
        settle();
        // Settles twice so that bidding and the load behind it have both run before the units are
        // inspected.
        settle();
        // The config lists only Mintegral, so its bidding unit is the first in the interstitial
        // bidding group.
        MintegralBidding unit = (MintegralBidding) manager.interstitialLoader.biddingGroup.units[0];
        assertTrue(((BidResponsed) unit.bidResponse).winSent);
        assertEquals(1.0, unit.getPrice(), 0.0);
        // The winning bid's ad is served by an AdMobFullScreenAgent, and the test expects its kind
        // to be 2.
        AdMobFullScreenAgent agent = (AdMobFullScreenAgent) unit.agent;
        assertEquals(2, agent.kind);
        assertTrue(agent.isReady());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdapterTestSupport.Events events = new AdapterTestSupport.Events();
        manager.showInterstitial(activity, events);
        settle();
        // Uses contains() rather than a full list match, so other events between shown and closed
        // don't fail the test. The full list is printed on failure.
        assertTrue(events.events.toString(), events.events.contains("shown Mintegral"));
        assertTrue(events.events.toString(), events.events.contains("closed"));
    }

    @Test
    public void aLosingBidIsDroppedOnItsLossNotice() throws Exception {
        LocalBidServer server = new LocalBidServer();
        // setProperty returns the earlier value, which is kept so that finally can restore it, or
        // clear the property if there was none. The second network's bids go to the local server.
        String bidUrl = System.setProperty("vungle.bid.url", server.url());
        try {
            AdsManagerImpl manager = AdapterTestSupport.manager(app, null, "mintegral.loss",
                    provider("Mintegral", "{\"reward_rtb\":\"unit-r\"}") + "," + provider("Vungle",
                            "{\"appId\":\"a\",\"endPointId\":\"e\",\"reward_rtb\":\"R-1\"}"));
            manager.loadRewarded();
            settle();
            settle();
            MintegralBidding mintegral = (MintegralBidding) manager.rewardedLoader.biddingGroup.units[0];
            // The second network is unit 1 of the bidding group, and the server received exactly
            // one win notice. The Mintegral unit is the one that gets the loss.
            assertEquals("Vungle", manager.rewardedLoader.biddingGroup.units[1].getNetwork());
            assertEquals(1, server.wins.size());
            // The loss clears the bid.
            assertNull(mintegral.bidResponse);
            assertFalse(mintegral.isAvailable());
        } finally {
            server.stop();
            if (bidUrl == null) System.clearProperty("vungle.bid.url");
            else System.setProperty("vungle.bid.url", bidUrl);
        }
    }

    @Test
    public void nativeBidIsShownAsABanner() throws Exception {
        AdsManagerImpl manager = AdapterTestSupport.manager(app, null, "mintegral.native",
                provider("Mintegral", "{\"banner_native_rtb\":\"unit-n\"}"));
        MediationRequest request = new MediationRequest(AdType.Banner, manager.settings, new float[]{1f}, ads.AdSize.BANNER);
        request.manager = manager;
        request.load();
        settle();
        settle();
        // The native bid's unit is in the request's own bidding group, and its agent is the native
        // loader.
        MintegralNativeAdLoader agent = (MintegralNativeAdLoader) request.biddingGroup.units[0].agent;
        assertTrue(agent.isReady());
        NativeAdView2 view = (NativeAdView2) agent.getView();
        assertEquals("Mintegral test ad", view.getHeadlineView().getText().toString());
        assertEquals("Install", view.getCallToActionView().getText().toString());

        // The handler is captured before dispose so that its released flag can be checked
        // afterwards.
        com.mbridge.msdk.out.MBBidNativeHandler handler = agent.bidHandler;
        agent.disposeAgent();
        settle();
        assertTrue(handler.released);
    }

    @Test
    public void bidResultsAndNoticesFollowTheirRules() throws Exception {
        // ids is shared with the unit, so the token the unit receives can be read back from it.
        NetworkInfo info = new NetworkInfo("Mintegral", "", null, 6);
        MBridgeIds ids = new MBridgeIds("p", "u");
        MintegralBidding unit = new MintegralBidding(2, info, ids, null);
        // All three runs pass 11 as the first argument. A null bid leaves the unit unavailable,
        // with the given message as its errorMessage.
        new androidx.room.e_2(11, "EXCEPTION_RETURN_EMPTY", unit, null).run();
        assertFalse(unit.isAvailable());
        assertEquals("EXCEPTION_RETURN_EMPTY", unit.errorMessage);

        // A bid that has a price but an empty token is refused in the same way.
        new androidx.room.e_2(11, "Loaded empty bid", unit, new BidResponsed("1.5", "")).run();
        assertFalse(unit.isAvailable());
        assertEquals("Loaded empty bid", unit.errorMessage);

        BidResponsed bid = new BidResponsed("1.5", "token-1");
        // A bid with a non-empty token makes the unit available, stores the token in ids and takes
        // its price from the bid, 1.5 here.
        new androidx.room.e_2(11, "Loaded empty bid", unit, bid).run();
        assertTrue(unit.isAvailable());
        assertEquals("token-1", ids.getBidToken());
        assertEquals(1.5, unit.getPrice(), 0.0);

        // A timed-out auction (code 2) is reported as a timeout loss and drops the bid.
        unit.sendNotice(new BidNoticeSender(null, unit, 2, 1.0, "Mintegral"));
        assertEquals(2, bid.lossSent.code);
        assertFalse(unit.isAvailable());
    }
}
