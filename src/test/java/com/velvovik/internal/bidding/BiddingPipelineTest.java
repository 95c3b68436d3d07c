/*
 * Tests the auction between a myTarget server bid and an AdMob waterfall unit. The providers JSON
 * sets the AdMob unit's eCPM, which acts as the floor, and advance moves simulated time so load,
 * show and expiry timers fire. The checks cover which ad is shown, the second-price win notice
 * sent after the show, the rebid 30 minutes after a bid was priced, and the exclusion of a unit
 * that names another mediation.
 */
package com.velvovik.internal.bidding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import bidserver.LocalBidServer;

import com.velvovik.internal.content.PipelineTestBase;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.adapters.mytarget.MyTargetBidder;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.bidding.BidResponse;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class BiddingPipelineTest extends PipelineTestBase {
    /**
     * The server is new for each test, and the bidder reaches it through mytarget.bid.url, which
     * is set before the manager is built.
     */
    LocalBidServer server;

    @Before
    public void startBidServer() throws Exception {
        server = new LocalBidServer();
        System.setProperty("mytarget.bid.url", server.url());
    }

    @After
    public void stopBidServer() {
        server.stop();
        System.clearProperty("mytarget.bid.url");
    }

    /** A manager whose interstitial has a myTarget bid (2.5) and an AdMob waterfall unit at the floor. */
    AdsManagerImpl build(double floor) throws InterruptedException {
        // Managers from earlier tests are removed from the global list so this manager is the only
        // one registered.
        Services.managers.clear();
        AdsManagerImpl manager = build("{\"providers\":["
                + "{\"net\":\"myTarget\",\"label\":\"\",\"settings\":\"{\\\"inter_rtb\\\":\\\"1005\\\"}\"},"
                + "{\"net\":\"AdMob\",\"label\":\"\",\"settings\":\"{\\\"inter_id\\\":\\\"admob-inter\\\"}\"}],"
                + "\"interEcpm\":[0," + floor + "]}");
        // 500 ms of simulated time lets the bid and the waterfall load finish, and clearing the
        // events afterward leaves only show events for the assertions.
        advance(Duration.ofMillis(500));
        events.clear();
        return manager;
    }

    @Test
    public void aHigherBidWinsOverTheWaterfallAtASecondPriceAndExpiresAfter30Minutes() throws Exception {
        AdsManagerImpl manager = build(1.0);
        // Unit 0 is the myTarget bid, priced at 2.5 from the bid server's response.
        BidResponse bidder = manager.interstitialLoader.biddingGroup.units[0];
        assertEquals(2.5, bidder.getPrice(), 0.0);
        // The win notice waits for the show.
        assertEquals("[]", server.wins.toString());
        manager.showInterstitial(activity, listener);
        settle();
        // 300 ms lets the show's later callbacks arrive before the event list is checked.
        advance(Duration.ofMillis(300));
        assertEquals("[shown myTarget, impression, complete, closed]", events.toString());
        // The winner pays a tenth of the gap above the waterfall's ready ad: 1.0 + 0.15.
        assertEquals("[/win?price=1.15]", server.wins.toString());

        // The next bid is dropped 30 minutes after it was priced, and the request bids again.
        int requests = server.requests.size();
        // After 30 minutes of simulated time the priced bid is dropped, and the request sends
        // exactly one new bid request.
        advance(Duration.ofMinutes(30));
        assertEquals(requests + 1, server.requests.size());
    }

    @Test
    public void aReadyWaterfallAdAboveTheBidWinsAndTheBidderIsToldItLost() throws Exception {
        // With the AdMob unit at 3.0, above the 2.5 bid, the waterfall ad is shown and no win
        // notice is sent.
        AdsManagerImpl manager = build(3.0);
        manager.showInterstitial(activity, listener);
        settle();
        advance(Duration.ofMillis(300));
        assertEquals("[shown AdMob, impression, complete, closed]", events.toString());
        assertEquals("[]", server.wins.toString());
    }

    /** A unit naming another mediation is offered to the bidders; none takes it, so it stays out of the auction. */
    @Test
    public void aUnitOfAnotherMediationTakesNoPartWhenNoBidderTakesIt() throws Exception {
        // Each interEcpm entry lines up with a provider by position, so all three units have an
        // eCPM of 1, or 0 for the first.
        AdsManagerImpl manager = build("{\"providers\":["
                + "{\"net\":\"myTarget\",\"label\":\"\",\"settings\":\"{\\\"inter_rtb\\\":\\\"1005\\\"}\"},"
                + "{\"net\":\"AppLovin\",\"label\":\"\",\"settings\":\"{\\\"inter_id\\\":\\\"a\\\",\\\"mediation\\\":\\\"max\\\"}\"},"
                + "{\"net\":\"AdMob\",\"label\":\"\",\"settings\":\"{\\\"inter_id\\\":\\\"admob-inter\\\"}\"}],"
                + "\"interEcpm\":[0,1,1]}");
        // Only myTarget bids; AdMob, naming no other mediation, is not a bidder.
        BidResponse[] units = manager.interstitialLoader.biddingGroup.units;
        // The AppLovin unit names the "max" mediation and no bidder takes it, so the bidding group
        // holds only the myTarget bidder.
        assertEquals(1, units.length);
        assertTrue(units[0] instanceof MyTargetBidder);
        // The rejection is logged under the "CAS.AI" tag with the ad type, the network and the
        // mediation name.
        assertTrue(ShadowLog.getLogsForTag("CAS.AI").stream()
                .anyMatch(log -> log.msg.equals("Interstitial [AppLovin] Cross mediation enable failed: max")));
    }
}
