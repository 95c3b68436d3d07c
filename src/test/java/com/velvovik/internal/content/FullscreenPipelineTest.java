/*
 * End-to-end tests of fullscreen ads, run against a manager built on a small JSON config through
 * PipelineTestBase. A house provider and an optional last-page ad decide whether units fill. Each
 * test drives loads and shows, moving the SDK thread and looper on with settle and advance.
 * Assertions compare the listener's ordered event strings, and sometimes the analytics events.
 * Shared static state, such as analytics flags, network state and integration mode, is set inside
 * try blocks and reset in finally so later tests start clean.
 */
package com.velvovik.internal.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.AdType;
import com.cleversolutions.ads.LastPageAd;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.integration.IntegrationPageActivity;
import com.velvovik.internal.services.NetworkStateManager;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FullscreenPipelineTest extends PipelineTestBase {
    @Test
    public void houseInterstitialLoadsThroughTheWaterfallAndShows() throws Exception {
        AdsManagerImpl manager = build(HOUSE + "\"interEcpm\":[1.5],\"endlessPsvTarget\":1}");
        // Without the app's last-page ad the house units (the Endless one last) have no fill; they
        // are retried after their delay.
        AgentBase unit = manager.interstitialLoader.waterfall.units[0];
        // With endlessPsvTarget set, the waterfall gets a second house unit, and it comes after
        // the first.
        AgentBase endless = manager.interstitialLoader.waterfall.units[1];
        assertEquals("PSVTarget_Endless", endless.getUnitName());
        assertEquals("No fill", unit.errorMessage);
        assertEquals("No fill", endless.errorMessage);
        LastPageAd ad = new LastPageAd();
        ad.destinationUrl = "https://example.org/app";
        manager.lastPageAd = ad;
        manager.loadInterstitial();
        settle();
        assertEquals(3, unit.state);
        // The retry delay is in milliseconds, so advancing two seconds passes it and the unit
        // reloads.
        assertEquals(1500, unit.retryDelay);
        advance(Duration.ofSeconds(2));
        assertTrue(((MediationAdAgent) unit).isReady());
        assertTrue(manager.interstitialLoader.canShow());

        // Agent events and impressions go to analytics; the impression is worth the unit's price
        // per thousand.
        List<String> logged = new ArrayList<>();
        // The flag set and listener are static on Services.analytics, so they are cleared in
        // finally even if a show throws.
        Services.analytics.enabledFlags = 0x1 | 0x80 | 0x100;
        // PSV_AdEvent is logged with its action; other events are logged with their value.
        Services.analytics.listener = (name, params) -> logged.add(name + " " + params.get(name.equals("PSV_AdEvent") ? "action" : "value"));
        try {
            manager.showInterstitial(activity, listener);
            settle();
            // 300 ms is enough for the shown ad to run through click, complete and close on the
            // looper.
            advance(Duration.ofMillis(300));
        } finally {
            Services.analytics.enabledFlags = 0;
            Services.analytics.listener = null;
        }
        assertEquals("[init null, shown PSVTarget, impression, click, complete, closed]", events.toString());
        // 0.0015 is the 1.5 eCPM divided by 1000, the price of a single impression.
        assertEquals("[PSV_AdEvent TryShow, ad_impression 0.0015, CAS_Impression 0.0015, PSV_AdEvent Click, PSV_AdEvent Closed]",
                logged.toString());
        // After the close the request loads again.
        assertTrue(((MediationAdAgent) unit).isReady());
    }

    @Test
    public void theBundledNetworksLoadAndShowARewardedAd() throws Exception {
        // null loads the bundled config; the builder enables only interstitials, so rewarded
        // starts disabled.
        AdsManagerImpl manager = build(null);
        assertTrue(manager.initialized);
        assertTrue(manager.interstitialLoader.canShow());
        assertTrue(!manager.isEnabled(AdType.Rewarded));
        manager.setEnabled(AdType.Rewarded, true);
        settle();
        assertTrue(manager.rewardedLoader.canShow());

        // Counters are read before the show, because Services keeps them across tests.
        int depth = Services.impressionDepth;
        long revenue = Services.impressionRevenue;
        manager.showRewarded(activity, listener);
        settle();
        advance(Duration.ofMillis(300));
        // AdMob reports its impression with its paid event; the session counts it at the unit's price.
        assertEquals("[init null, shown AdMob, impression, complete, closed]", events.toString());
        assertEquals(depth + 1, Services.impressionDepth);
        assertTrue(Services.impressionRevenue > revenue);
    }

    /**
     * Opens the config object with only the house provider. Each test appends its own fields and
     * the closing brace.
     */
    static final String HOUSE = "{\"providers\":[{\"net\":\"PSVTarget\",\"label\":\"\",\"settings\":\"{}\"}],";

    AdsManagerImpl manager;

    void show(boolean rewarded) {
        if (rewarded) manager.showRewarded(activity, listener);
        else manager.showInterstitial(activity, listener);
    }

    @Test
    public void showFailuresCarryTheirErrorCodes() throws Exception {
        manager = build(HOUSE + "\"interEcpm\":[1.5]}");
        events.clear();
        // Rewarded was never enabled on this manager, so the first failure is the disabled-type
        // message.
        show(true);
        settle();
        // Without the app's last-page ad the house unit has no fill.
        show(false);
        settle();
        // Offline (the network state is read from this test's application).
        Services.network = new NetworkStateManager(app, null);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        show(false);
        settle();
        // Pausing the activity makes the show fail with the paused message; resume restores it for
        // the next part.
        screen.pause();
        show(false);
        settle();
        screen.resume();
        assertEquals("[failed Manager is not initialized or ad type is disabled, failed No fill,"
                + " failed No internet connection, failed App is paused]", events.toString());

        // A second show while the last-page ad is on screen is refused.
        LastPageAd ad = new LastPageAd();
        ad.destinationUrl = "https://example.org/app";
        manager.lastPageAd = ad;
        events.clear();
        show(false);
        // Only the main looper is idled, not settle, so the first ad is still on screen when the
        // second show arrives. That is why the refusal sits between click and complete.
        shadowOf(Looper.getMainLooper()).idle();
        show(false);
        advance(Duration.ofMillis(300));
        assertEquals("[shown LastPage, impression, click, failed Another ad is already shown, complete, closed]",
                events.toString());

        // A config that leaves every network out has nothing to show.
        Services.managers.clear();
        // An eCPM of -1 leaves the only provider out of the waterfall.
        manager = build(HOUSE + "\"interEcpm\":[-1]}");
        events.clear();
        show(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[failed Invalid configuration]", events.toString());

        // A last-page ad that cannot be opened fails to show.
        manager.lastPageAd = new LastPageAd();
        // With no destination the last-page ad cannot be opened.
        manager.lastPageAd.destinationUrl = null;
        events.clear();
        show(false);
        settle();
        assertEquals("[failed Internal error]", events.toString());
    }

    @Test
    public void aRewardedFallsBackToTheInterstitialAndToTheIntegrationPage() throws Exception {
        manager = build(HOUSE + "\"interEcpm\":[1.5]}");
        manager.setEnabled(AdType.Rewarded, true);
        LastPageAd ad = new LastPageAd();
        ad.destinationUrl = "https://example.org/app";
        manager.lastPageAd = ad;
        // Two seconds lets the house interstitial reload once the last-page ad is set.
        advance(Duration.ofSeconds(2));
        events.clear();
        // The rewarded request has no units: the ready house interstitial is shown for it.
        show(true);
        advance(Duration.ofMillis(300));
        assertEquals("[shown PSVTarget, impression, click, complete, closed]", events.toString());

        Services.integrationMode = true;
        try {
            events.clear();
            show(true);
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent;
            // Other activities may have been started first, so intents are taken off until the
            // integration page's intent appears.
            do {
                intent = shadowOf(activity).getNextStartedActivity();
            } while (!IntegrationPageActivity.class.getName().equals(intent.getComponent().getClassName()));
            ActivityController<IntegrationPageActivity> page = Robolectric.buildActivity(IntegrationPageActivity.class, intent).setup();
            ViewGroup root = (ViewGroup) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
            ViewGroup list = (ViewGroup) root.getChildAt(0);
            assertEquals("Rewarded integration, manager " + CAS_ID, ((TextView) list.getChildAt(0)).getText().toString());
            // The last child in the page's list is clicked; destroying the page afterwards
            // produces the closed event.
            list.getChildAt(list.getChildCount() - 1).performClick();
            page.pause().stop().destroy();
            advance(Duration.ofMillis(300));
            assertEquals("[shown Integration, impression, closed]", events.toString());
        } finally {
            Services.integrationMode = null;
        }
    }
}
