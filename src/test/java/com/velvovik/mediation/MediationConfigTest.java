/*
 * Covers MediationConfig, built from a NetworkInfo's settings JSON. It tests the prefixed getters
 * (getBannerValue("id") reads "banner_id", and so on) and the strict numeric getters. It also
 * tests createBidder, which gives a CrossMediationUnit for a "mediation" value of "max" and null
 * for "cas" or no value. Finally it tests the static builders of RTB placement names. Missing
 * values surface as a MediationException whose message names the full key.
 */
package com.velvovik.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ads.AdSize;

import com.google.gson.Gson;
import com.velvovik.internal.bidding.CrossMediationUnit;
import com.velvovik.internal.mediation.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediationConfigTest {
    private static MediationConfig settingsOf(String settings) throws Exception {
        // Gson.toJson turns the settings text into a quoted, escaped JSON string, so NetworkInfo
        // receives settings as a string field, the same form the pipeline configs use.
        NetworkInfo info = new Gson().fromJson("{\"net\":\"myTarget\",\"label\":\"\",\"settings\":" + new Gson().toJson(settings) + "}", NetworkInfo.class);
        return info.createSettings();
    }

    /**
     * The AssertionError thrown when read does not fail is an Error, not an Exception. It passes
     * the catch below and fails the test instead of being checked as a MediationException.
     */
    private static void assertMissing(Runnable read, String key) {
        try {
            read.run();
            throw new AssertionError("no exception for " + key);
        } catch (Exception e) {
            assertTrue(e instanceof MediationException);
            assertEquals("ID not found with key " + key, e.getMessage());
        }
    }

    @Test
    public void strictAndPrefixedGettersOfANetworksSettings() throws Exception {
        // An empty string ("inter_id") and a numeric 0 ("zero") count as missing, just like the
        // absent keys "reward_id" and "missing".
        MediationConfig config = settingsOf("{\"banner_id\":\"b1\",\"inter_id\":\"\",\"reward_slot\":7,\"zero\":0,\"mediation\":\"max\"}");
        assertEquals("b1", config.getBannerValue("id"));
        assertEquals(7, config.getInt("reward_slot"));
        assertEquals(7L, config.getLong("reward_slot"));
        assertMissing(() -> config.getInterValue("id"), "inter_id");
        assertMissing(() -> config.getRewardValue("id"), "reward_id");
        assertMissing(() -> config.getInt("zero"), "zero");
        assertMissing(() -> config.getLong("missing"), "missing");

        // A NetworkInfo made with the four-argument constructor reads its settings the same way as
        // one parsed by Gson.
        NetworkInfo info = new NetworkInfo("AppLovin", "", "{\"inter_id\":\"a\"}", 0);
        assertEquals("a", info.createSettings().getInterValue("id"));
        // The bidder comes from this config's "mediation" value but is made for the other
        // network's info; its reason carries the value "max".
        CrossMediationUnit bidder = config.createBidder(info);
        assertEquals("max", bidder.reason);
        assertNull(settingsOf("{\"mediation\":\"cas\"}").createBidder(info));
        assertNull(settingsOf("{}").createBidder(info));
    }

    @Test
    public void rtbPlacementNamesFollowTypeAndSize() {
        // With true,true the size adds a suffix: MREC gives "MREC" and LEADERBOARD gives "LEAD".
        // Both true,false and false,false leave plain "banner_rtb".
        assertEquals("banner_rtbMREC", MediationConfig.getRtbPlacementName(1, AdSize.MREC, true, true));
        assertEquals("banner_rtb", MediationConfig.getRtbPlacementName(1, AdSize.MREC, false, false));
        assertEquals("banner_rtbLEAD", MediationConfig.getRtbPlacementName(1, AdSize.LEADERBOARD, true, true));
        assertEquals("banner_rtb", MediationConfig.getRtbPlacementName(1, AdSize.LEADERBOARD, true, false));
        // For type 1, a size that is neither of these (320x32) or no size at all gives null, while
        // types 2 and 4 take no size and no suffix.
        assertNull(MediationConfig.getRtbPlacementName(1, new AdSize(320, 32), true, true));
        assertNull(MediationConfig.getRtbPlacementName(1, null, true, true));
        assertEquals("inter_rtb", MediationConfig.getRtbPlacementName(2, null, false, false));
        assertEquals("reward_rtb", MediationConfig.getRtbPlacementName(4, null, false, false));
        // Of the types checked, only 4 has a native RTB name; 8 gives null.
        assertEquals("reward_native_rtb", MediationConfig.getNativeRtbName(4));
        assertNull(MediationConfig.getNativeRtbName(8));
    }
}
