/*
 * Turns lifecycle events of one ad unit into numeric event ids and publishes them with extra data
 * attached. The constructor fixes the ad unit, provider type and publisher. It then fills one
 * lookup table for each supported ad unit and last builds the per-phase trackers, each of which
 * receives this reporter. reportEvent picks the table that matches adUnit, asks the stored
 * EventCode for the id that matches providerType, and drops the event when that id is -1.
 * Otherwise it merges data from the optional ExtraDataProvider with the caller's map and hands an
 * EventData carrying that JSON payload to the chosen publisher.
 */
package com.ironsource.mediationsdk.adunit.tracking;

import com.ironsource.environment.events.EventData;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.events.DefaultEventPublisher;
import com.ironsource.mediationsdk.events.EventPublisher;
import com.ironsource.mediationsdk.events.RewardedEventPublisher;

import java.util.HashMap;

import org.json.JSONObject;

import static com.ironsource.mediationsdk.adunit.tracking.AdUnitEvent.*;

/**
 * Every instance builds all four tables, although reportEvent only ever reads the one that matches
 * adUnit.
 */
public final class AdUnitEventReporter {

    /**
     * Selects which table reportEvent consults. Only INTERSTITIAL, REWARDED_VIDEO, BANNER and
     * NATIVE_AD have a branch there, so any other value makes every reportEvent call return
     * without publishing.
     */
    public final IronSource.AD_UNIT adUnit;
    /**
     * Passed to EventCode.getEventId to choose between the two ids each table entry holds, so one
     * event can resolve to different ids; interstitial LOAD_AD, for example, holds 2001 and 2002.
     */
    public final ProviderType providerType;

    // Event codes per ad unit; -1 means the event is not reported
    public final HashMap<AdUnitEvent, EventCode> interstitialEvents;
    /**
     * A key present in one table can be absent from another, and looking up a missing key leaves
     * the id at -1. AD_REWARDED, for example, appears only in the rewarded table, so it is
     * published only for rewarded video.
     */
    public final HashMap<AdUnitEvent, EventCode> rewardedEvents;
    public final HashMap<AdUnitEvent, EventCode> bannerEvents;
    public final HashMap<AdUnitEvent, EventCode> nativeEvents;

    /**
     * Not final and may be null. reportEvent checks it on every call, so replacing or clearing it
     * takes effect from the next event.
     */
    public ExtraDataProvider extraDataProvider;
    /**
     * Chosen once in the constructor from adUnit and never reassigned.
     */
    public final EventPublisher eventPublisher;
    /**
     * The constructor creates each tracker with this reporter. The fields are public and not
     * final, so other code can replace them after construction.
     */
    public InitEventTracker initTracker;
    public AuctionEventTracker auctionTracker;
    public LoadEventTracker loadTracker;
    public ShowEventTracker showTracker;
    public ReloadEventTracker reloadTracker;
    public TroubleshootEventTracker troubleshootTracker;

    /**
     * Order matters here: adUnit and providerType are set first, and the trackers are created only
     * after every table is filled, so each tracker is handed a fully populated reporter.
     */
    public AdUnitEventReporter(IronSource.AD_UNIT adUnit, ProviderType providerType,
                               ExtraDataProvider extraDataProvider) {
        this.adUnit = adUnit;
        this.providerType = providerType;
        this.extraDataProvider = extraDataProvider;
        // REWARDED_VIDEO and OFFERWALL use the rewarded publisher singleton. Every other ad unit,
        // including interstitial, banner and native, shares the default one.
        eventPublisher = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL)
                ? RewardedEventPublisher.getInstance()
                : DefaultEventPublisher.getInstance();

        // Interstitial ids lie mostly in the 2000s, with init and troubleshooting entries in the
        // 82000s. A -1 in one position leaves the event unreported for the provider type that
        // getEventId maps to that position.
        interstitialEvents = new HashMap<>();
        interstitialEvents.put(INIT_STARTED, new EventCode(82312, -1));
        interstitialEvents.put(INIT_ENDED, new EventCode(82313, -1));
        interstitialEvents.put(SESSION_CAPPED, new EventCode(-1, 2401));
        interstitialEvents.put(PLACEMENT_CAPPED, new EventCode(2400, -1));
        interstitialEvents.put(AUCTION_REQUEST, new EventCode(2000, -1));
        interstitialEvents.put(AUCTION_SUCCESS, new EventCode(2301, -1));
        interstitialEvents.put(AUCTION_FAILED, new EventCode(2300, -1));
        interstitialEvents.put(AUCTION_REQUEST_WATERFALL, new EventCode(2310, -1));
        interstitialEvents.put(AUCTION_RESULT_WATERFALL, new EventCode(2311, -1));
        // The entry is present but holds -1 in both positions, which reportEvent treats as not
        // reported.
        interstitialEvents.put(INIT_SUCCESS, new EventCode(-1, -1));
        interstitialEvents.put(INIT_FAILED, new EventCode(-1, -1));
        interstitialEvents.put(SHOW_AD_SUCCESS, new EventCode(-1, 2202));
        interstitialEvents.put(AD_OPENED, new EventCode(-1, 2005));
        interstitialEvents.put(AD_CLOSED, new EventCode(-1, 2204));
        interstitialEvents.put(AD_CLICKED, new EventCode(-1, 2006));
        interstitialEvents.put(LOAD_AD, new EventCode(2001, 2002));
        interstitialEvents.put(LOAD_AD_SUCCESS, new EventCode(2004, 2003));
        interstitialEvents.put(LOAD_AD_FAILED_WITH_REASON, new EventCode(2110, 2200));
        interstitialEvents.put(LOAD_AD_NO_FILL, new EventCode(-1, 2213));
        interstitialEvents.put(SHOW_AD, new EventCode(2100, 2201));
        interstitialEvents.put(SHOW_AD_FAILED, new EventCode(2111, 2203));
        interstitialEvents.put(AD_UNIT_CAPPED, new EventCode(2303, -1));
        interstitialEvents.put(COLLECT_TOKEN, new EventCode(2320, -1));
        interstitialEvents.put(COLLECT_TOKENS_COMPLETED, new EventCode(2321, -1));
        interstitialEvents.put(COLLECT_TOKENS_FAILED, new EventCode(2322, -1));
        interstitialEvents.put(INSTANCE_COLLECT_TOKEN, new EventCode(2020, -1));
        interstitialEvents.put(INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(2021, -1));
        interstitialEvents.put(INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(2022, -1));
        interstitialEvents.put(INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(2023, -1));
        interstitialEvents.put(TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(82040, 82040));
        interstitialEvents.put(TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(82041, 82041));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(82050, 82050));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(82051, 82051));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(82060, 82060));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(82061, 82061));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(82070, 82070));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(82071, 82071));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCode(82074, 82074));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCode(82075, 82075));
        interstitialEvents.put(TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(82073, 82073));
        interstitialEvents.put(TROUBLESHOOT_INTERNAL_ERROR, new EventCode(82072, 82072));
        // 88001 and 88002 are identical in every table that has them, so these troubleshooting
        // events carry one id whatever the ad unit; only the publisher differs.
        interstitialEvents.put(TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));
        interstitialEvents.put(TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(88002, 88002));
        interstitialEvents.put(TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(82317, -1));


        // Rewarded video maps events the other tables lack, such as AD_VISIBLE, AD_STARTED,
        // AD_ENDED, AD_REWARDED, the availability changes, SHOW_AD_CHANCE, LOAD_AD_FAILED,
        // TROUBLESHOOT_LOAD_FAILED and TROUBLESHOOT_AD_EXPIRED. It has no
        // TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR entry, so that event is dropped for this
        // ad unit.
        rewardedEvents = new HashMap<>();
        rewardedEvents.put(INIT_STARTED, new EventCode(81312, -1));
        rewardedEvents.put(INIT_ENDED, new EventCode(81313, -1));
        rewardedEvents.put(SESSION_CAPPED, new EventCode(-1, 1401));
        rewardedEvents.put(PLACEMENT_CAPPED, new EventCode(1400, -1));
        rewardedEvents.put(AUCTION_REQUEST, new EventCode(1300, -1));
        rewardedEvents.put(AUCTION_SUCCESS, new EventCode(1302, -1));
        rewardedEvents.put(AUCTION_FAILED, new EventCode(1301, -1));
        rewardedEvents.put(AUCTION_REQUEST_WATERFALL, new EventCode(1310, -1));
        rewardedEvents.put(AUCTION_RESULT_WATERFALL, new EventCode(1311, -1));
        rewardedEvents.put(INIT_SUCCESS, new EventCode(-1, -1));
        rewardedEvents.put(INIT_FAILED, new EventCode(-1, -1));
        rewardedEvents.put(AD_VISIBLE, new EventCode(-1, 1206));
        rewardedEvents.put(AD_OPENED, new EventCode(-1, 1005));
        rewardedEvents.put(AD_CLOSED, new EventCode(-1, 1203));
        rewardedEvents.put(AD_STARTED, new EventCode(-1, 1204));
        rewardedEvents.put(AD_ENDED, new EventCode(-1, 1205));
        rewardedEvents.put(AD_CLICKED, new EventCode(-1, 1006));
        rewardedEvents.put(AD_REWARDED, new EventCode(-1, 1010));
        rewardedEvents.put(AD_AVAILABILITY_CHANGED_TRUE, new EventCode(1111, 1207));
        rewardedEvents.put(AD_AVAILABILITY_CHANGED_FALSE, new EventCode(1112, 1208));
        rewardedEvents.put(LOAD_AD, new EventCode(1000, 1001));
        rewardedEvents.put(LOAD_AD_SUCCESS, new EventCode(1003, 1002));
        rewardedEvents.put(LOAD_AD_FAILED, new EventCode(-1, 1200));
        rewardedEvents.put(LOAD_AD_FAILED_WITH_REASON, new EventCode(1220, 1212));
        rewardedEvents.put(LOAD_AD_NO_FILL, new EventCode(-1, 1213));
        rewardedEvents.put(SHOW_AD, new EventCode(1100, 1201));
        rewardedEvents.put(SHOW_AD_CHANCE, new EventCode(-1, 1209));
        rewardedEvents.put(SHOW_AD_FAILED, new EventCode(1113, 1202));
        rewardedEvents.put(AD_UNIT_CAPPED, new EventCode(1303, -1));

        rewardedEvents.put(COLLECT_TOKEN, new EventCode(1320, -1));
        rewardedEvents.put(COLLECT_TOKENS_COMPLETED, new EventCode(1321, -1));
        rewardedEvents.put(COLLECT_TOKENS_FAILED, new EventCode(1322, -1));
        rewardedEvents.put(INSTANCE_COLLECT_TOKEN, new EventCode(1020, -1));
        // Unlike in the interstitial table, the per-instance token success, failure and timeout
        // entries carry the same id in both positions.
        rewardedEvents.put(INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(1021, 1021));
        rewardedEvents.put(INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(1022, 1022));
        rewardedEvents.put(INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(1023, 1023));

        rewardedEvents.put(TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(81040, 81040));
        rewardedEvents.put(TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(81041, 81041));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(81050, 81050));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(81051, 81051));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(81060, 81060));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(81061, 81061));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(81070, 81070));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(81071, 81071));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_SHOW_FAILED, new EventCode(81074, 81074));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(81073, 81073));
        rewardedEvents.put(TROUBLESHOOT_UNEXPECTED_CLOSED, new EventCode(81075, 81075));
        rewardedEvents.put(TROUBLESHOOT_LOAD_FAILED, new EventCode(81001, 81001));
        rewardedEvents.put(TROUBLESHOOT_INTERNAL_ERROR, new EventCode(81072, 81072));
        rewardedEvents.put(TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));
        rewardedEvents.put(TROUBLESHOOTING_WATERFALL_OVERHEAD, new EventCode(81318, 81318));
        rewardedEvents.put(TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(81317, -1));
        rewardedEvents.put(TROUBLESHOOT_AD_EXPIRED, new EventCode(81323, 81323));

        // Banner has no SESSION_CAPPED or show entries. It maps reload, destroy, skip-reload,
        // left-application and screen present/dismiss events instead, and reload outcomes get ids
        // separate from those of the first load.
        bannerEvents = new HashMap<>();
        bannerEvents.put(INIT_STARTED, new EventCode(83312, -1));
        bannerEvents.put(INIT_ENDED, new EventCode(83313, -1));
        bannerEvents.put(PLACEMENT_CAPPED, new EventCode(3400, -1));
        bannerEvents.put(AUCTION_REQUEST, new EventCode(3500, -1));
        bannerEvents.put(AUCTION_SUCCESS, new EventCode(3502, -1));
        bannerEvents.put(AUCTION_FAILED, new EventCode(3501, -1));
        bannerEvents.put(AUCTION_REQUEST_WATERFALL, new EventCode(3510, -1));
        bannerEvents.put(AUCTION_RESULT_WATERFALL, new EventCode(3511, -1));
        bannerEvents.put(INIT_SUCCESS, new EventCode(-1, -1));
        bannerEvents.put(INIT_FAILED, new EventCode(-1, -1));
        bannerEvents.put(AD_OPENED, new EventCode(3119, 3009));
        bannerEvents.put(AD_CLICKED, new EventCode(3112, 3008));
        bannerEvents.put(LOAD_AD, new EventCode(3001, 3002));
        bannerEvents.put(RELOAD_AD, new EventCode(3011, 3012));
        bannerEvents.put(LOAD_AD_SUCCESS, new EventCode(3110, 3005));
        bannerEvents.put(RELOAD_AD_SUCCESS, new EventCode(3116, 3015));
        bannerEvents.put(LOAD_AD_FAILED_WITH_REASON, new EventCode(3111, 3300));
        bannerEvents.put(RELOAD_AD_FAILED_WITH_REASON, new EventCode(3201, 3301));
        bannerEvents.put(LOAD_AD_NO_FILL, new EventCode(-1, 3306));
        bannerEvents.put(RELOAD_AD_NO_FILL, new EventCode(-1, 3307));
        bannerEvents.put(AD_UNIT_CAPPED, new EventCode(3506, -1));
        bannerEvents.put(COLLECT_TOKEN, new EventCode(3520, -1));
        bannerEvents.put(COLLECT_TOKENS_COMPLETED, new EventCode(3521, -1));
        bannerEvents.put(COLLECT_TOKENS_FAILED, new EventCode(3522, -1));
        bannerEvents.put(INSTANCE_COLLECT_TOKEN, new EventCode(3020, -1));
        bannerEvents.put(INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(3021, 3021));
        bannerEvents.put(INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(3022, 3022));
        bannerEvents.put(INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(3023, 3023));
        bannerEvents.put(DESTROY_AD, new EventCode(3100, 3305));
        bannerEvents.put(SKIP_RELOAD_AD, new EventCode(3200, -1));
        bannerEvents.put(AD_LEFT_APPLICATION, new EventCode(3115, 3304));
        bannerEvents.put(AD_PRESENT_SCREEN, new EventCode(3113, 3302));
        bannerEvents.put(AD_DISMISS_SCREEN, new EventCode(3114, 3303));
        bannerEvents.put(TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(83040, 83040));
        bannerEvents.put(TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(83041, 83041));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(83050, 83050));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(83051, 83051));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(83060, 83060));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(83061, 83061));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(83070, 83070));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(83071, 83071));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_RELOAD_SUCCESS, new EventCode(83074, 83074));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_RELOAD_FAILED, new EventCode(83075, 83075));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(83073, 83073));
        bannerEvents.put(TROUBLESHOOT_UNEXPECTED_OPENED, new EventCode(83076, 83076));
        bannerEvents.put(TROUBLESHOOT_INTERNAL_ERROR, new EventCode(83072, 83072));
        bannerEvents.put(TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));
        bannerEvents.put(TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(88002, 88002));
        bannerEvents.put(TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(83317, -1));


        // Native follows the banner layout in the 4000s and 84000s but has no reload, skip-reload,
        // left-application or screen present/dismiss entries, so those events are dropped for
        // native ads.
        nativeEvents = new HashMap<>();
        nativeEvents.put(INIT_STARTED, new EventCode(84312, -1));
        nativeEvents.put(INIT_ENDED, new EventCode(84313, -1));
        nativeEvents.put(PLACEMENT_CAPPED, new EventCode(4400, -1));
        nativeEvents.put(AUCTION_REQUEST, new EventCode(4500, -1));
        nativeEvents.put(AUCTION_SUCCESS, new EventCode(4502, -1));
        nativeEvents.put(AUCTION_FAILED, new EventCode(4501, -1));
        nativeEvents.put(AUCTION_REQUEST_WATERFALL, new EventCode(4510, -1));
        nativeEvents.put(AUCTION_RESULT_WATERFALL, new EventCode(4511, -1));
        nativeEvents.put(INIT_SUCCESS, new EventCode(-1, -1));
        nativeEvents.put(INIT_FAILED, new EventCode(-1, -1));
        nativeEvents.put(AD_OPENED, new EventCode(4119, 4009));
        nativeEvents.put(AD_CLICKED, new EventCode(4112, 4008));
        nativeEvents.put(LOAD_AD, new EventCode(4001, 4002));
        nativeEvents.put(LOAD_AD_SUCCESS, new EventCode(4110, 4005));
        nativeEvents.put(LOAD_AD_FAILED_WITH_REASON, new EventCode(4111, 4300));
        nativeEvents.put(LOAD_AD_NO_FILL, new EventCode(-1, 4306));
        nativeEvents.put(AD_UNIT_CAPPED, new EventCode(4506, -1));
        nativeEvents.put(COLLECT_TOKEN, new EventCode(4520, -1));
        nativeEvents.put(COLLECT_TOKENS_COMPLETED, new EventCode(4521, -1));
        nativeEvents.put(COLLECT_TOKENS_FAILED, new EventCode(4522, -1));
        nativeEvents.put(INSTANCE_COLLECT_TOKEN, new EventCode(4020, -1));
        nativeEvents.put(INSTANCE_COLLECT_TOKEN_SUCCESS, new EventCode(4021, 4021));
        nativeEvents.put(INSTANCE_COLLECT_TOKEN_FAILED, new EventCode(4022, 4022));
        nativeEvents.put(INSTANCE_COLLECT_TOKEN_TIMED_OUT, new EventCode(4023, 4023));
        nativeEvents.put(DESTROY_AD, new EventCode(4100, 4305));
        nativeEvents.put(TROUBLESHOOT_PROVIDER_SETTINGS_MISSING, new EventCode(84040, 84040));
        nativeEvents.put(TROUBLESHOOT_BIDDING_DATA_MISSING, new EventCode(84041, 84041));
        nativeEvents.put(TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS, new EventCode(84050, 84050));
        nativeEvents.put(TROUBLESHOOT_UNEXPECTED_INIT_FAILED, new EventCode(84051, 84051));
        nativeEvents.put(TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS, new EventCode(84060, 84060));
        nativeEvents.put(TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED, new EventCode(84061, 84061));
        nativeEvents.put(TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS, new EventCode(84070, 84070));
        nativeEvents.put(TROUBLESHOOT_UNEXPECTED_LOAD_FAILED, new EventCode(84071, 84071));
        nativeEvents.put(TROUBLESHOOT_UNEXPECTED_TIMEOUT, new EventCode(84073, 84073));
        nativeEvents.put(TROUBLESHOOT_UNEXPECTED_OPENED, new EventCode(84076, 84076));
        nativeEvents.put(TROUBLESHOOT_INTERNAL_ERROR, new EventCode(84072, 84072));
        nativeEvents.put(TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR, new EventCode(88001, 88001));
        nativeEvents.put(TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR, new EventCode(88002, 88002));
        nativeEvents.put(TROUBLESHOOT_NOTIFICATION_ERROR, new EventCode(84317, -1));

        // These run last, after all four tables exist; each tracker keeps no other link to the
        // tables than this reporter.
        initTracker = new InitEventTracker(this);
        auctionTracker = new AuctionEventTracker(this);
        loadTracker = new LoadEventTracker(this);
        showTracker = new ShowEventTracker(this);
        reloadTracker = new ReloadEventTracker(this);
        troubleshootTracker = new TroubleshootEventTracker(this);
    }

    // Publishes the event under this ad unit's id; events without an id (-1) are skipped
    public void reportEvent(AdUnitEvent event, HashMap<String, Object> data, long timestamp) {
        // Starts at -1, so an unsupported ad unit, a missing key or an exception during lookup all
        // lead to the early return below.
        int eventId = -1;
        try {
            // containsKey is checked first, so a missing key leaves eventId untouched instead of
            // calling getEventId on the null that get would return.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit)) {
                if (interstitialEvents.containsKey(event)) {
                    eventId = interstitialEvents.get(event).getEventId(providerType);
                }
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit)) {
                if (rewardedEvents.containsKey(event)) {
                    eventId = rewardedEvents.get(event).getEventId(providerType);
                }
            } else if (IronSource.AD_UNIT.BANNER.equals(adUnit)) {
                if (bannerEvents.containsKey(event)) {
                    eventId = bannerEvents.get(event).getEventId(providerType);
                }
            } else if (IronSource.AD_UNIT.NATIVE_AD.equals(adUnit)) {
                if (nativeEvents.containsKey(event)) {
                    eventId = nativeEvents.get(event).getEventId(providerType);
                }
            }
        } catch (Exception e) {
            // Any exception thrown during the lookup, such as one from getEventId, is printed and
            // swallowed. Reporting then carries on with whatever eventId holds, which is still -1
            // unless the assignment finished.
            e.printStackTrace();
        }

        // Example: a banner reporter asked for SHOW_AD finds no key, keeps -1, and returns here
        // without building a payload or calling the publisher.
        if (-1 == eventId) {
            return;
        }

        // A fresh map is built on each call, so putAll copies entries into it and changes neither
        // the provider's map nor the caller's map.
        HashMap<String, Object> allExtraData = new HashMap<>();
        if (extraDataProvider != null) {
            // Provider data goes in first so that caller data added next wins when keys clash. For
            // example, provider {a=1} plus caller {a=2} gives a=2 in the payload.
            allExtraData.putAll(extraDataProvider.getExtraData(event));
        }
        // A null or empty caller map adds nothing. The payload then holds only provider data, or
        // is an empty object when extraDataProvider is null.
        if (data != null && !data.isEmpty()) {
            allExtraData.putAll(data);
        }
        // The caller's timestamp is stored rather than the current time, and org.json builds the
        // payload object from the merged map's entries.
        EventData event1 = new EventData(eventId, timestamp, new JSONObject(allExtraData));
        // Publishing goes through the publisher fixed in the constructor, so rewarded video events
        // and the events of the other ad units reach different singletons.
        eventPublisher.publish(event1);
    }

    /**
     * Chooses which of an entry's two ids getEventId returns; each reporter keeps one value for
     * its whole life in providerType.
     */
    public enum ProviderType {
        MEDIATION,
        PROVIDER
    }
}
