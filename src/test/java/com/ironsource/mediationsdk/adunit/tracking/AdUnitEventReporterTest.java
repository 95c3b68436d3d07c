/*
 * Tests how AdUnitEventReporter turns an ad-unit event into published EventData. The event id
 * depends on the ad unit, the provider type and the event, and the timestamp is passed through
 * unchanged. The extra data merges the provider's map with the map given to each call. Both
 * publishers' queues belong to process-wide singletons, so they are cleared before every test.
 */
package com.ironsource.mediationsdk.adunit.tracking;

import static org.junit.Assert.assertEquals;

import com.ironsource.environment.events.EventData;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.DefaultEventPublisher;
import com.ironsource.mediationsdk.events.RewardedEventPublisher;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AdUnitEventReporterTest {
    /**
     * Supplies a=1 and b=2 for any event, so the merge can be seen in the first test.
     */
    private final ExtraDataProvider provider = event -> {
        Map<String, Object> data = new HashMap<>();
        data.put("a", 1);
        data.put("b", 2);
        return data;
    };

    @Before
    public void clear() {
        DefaultEventPublisher.getInstance().queue.clear();
        RewardedEventPublisher.getInstance().queue.clear();
    }

    @Test
    public void publishesTheUnitsEventIdWithMergedData() throws Exception {
        AdUnitEventReporter reporter = new AdUnitEventReporter(IronSource.AD_UNIT.BANNER,
                AdUnitEventReporter.ProviderType.PROVIDER, provider);
        HashMap<String, Object> data = new HashMap<>();
        data.put("b", 3);
        // The call's b=3 replaces the provider's b=2 while a=1 is kept, which shows the call's map
        // is applied after the provider's.
        reporter.reportEvent(AdUnitEvent.LOAD_AD_SUCCESS, data, 42L);
        EventData event = DefaultEventPublisher.getInstance().queue.get(0);
        assertEquals(3005, event.getEventId());
        assertEquals(42L, event.getTimeStamp());
        JSONObject published = event.getAdditionalData();
        assertEquals(1, published.getInt("a"));
        assertEquals(3, published.getInt("b"));
    }

    @Test
    public void skipsEventsWithoutIdOrMap() {
        // Rewarded video with the PROVIDER type and offerwall with MEDIATION both leave the
        // rewarded queue empty. Rewarded video with MEDIATION publishes id 1100, even with null
        // data and no provider.
        new AdUnitEventReporter(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitEventReporter.ProviderType.PROVIDER, null)
                .reportEvent(AdUnitEvent.AUCTION_REQUEST, null, 1L);
        new AdUnitEventReporter(IronSource.AD_UNIT.OFFERWALL, AdUnitEventReporter.ProviderType.MEDIATION, null)
                .reportEvent(AdUnitEvent.SHOW_AD, null, 1L);
        assertEquals(0, RewardedEventPublisher.getInstance().queue.size());
        new AdUnitEventReporter(IronSource.AD_UNIT.REWARDED_VIDEO, AdUnitEventReporter.ProviderType.MEDIATION, null)
                .reportEvent(AdUnitEvent.SHOW_AD, null, 1L);
        assertEquals(1100, RewardedEventPublisher.getInstance().queue.get(0).getEventId());
    }
}
