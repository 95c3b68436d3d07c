/*
 * Runs each network end to end through a real manager whose saved config lists only that network.
 * Banners load through a mediation request bound to the manager and must be ready. Interstitial
 * and rewarded ads are loaded and then shown on a fresh activity. They are checked for the full
 * event sequence and for the impression value.
 */
package com.velvovik.adapters;

import static com.velvovik.adapters.AdapterTestSupport.provider;
import static com.velvovik.adapters.AdapterTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import ads.AdType;

import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.mediation.MediationAdAgent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Managers whose config lists one of the networks load and show through its wrapper. */
@RunWith(RobolectricTestRunner.class)
public class ManagerNetworksTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bannersOfEachNetworkLoad() throws Exception {
        for (String network : new String[]{"AdMob", "AppLovin", "Chartboost", "DTExchange", "Unity", "Yandex"}) {
            // Each network gets its own config id, so the managers built in one test run don't
            // share a cached config.
            AdsManagerImpl manager = AdapterTestSupport.manager(app, null, network + ".banner",
                    provider(network, "{\"banner_id\":\"unit\"}"));
            // Unity makes its banner view on the current activity.
            Robolectric.buildActivity(Activity.class).setup();
            // Reuses the manager's settings, so the request follows the config just saved. It
            // passes one float value and the standard banner size.
            MediationRequest request = new MediationRequest(AdType.Banner, manager.settings, new float[]{1f}, ads.AdSize.BANNER);
            request.manager = manager;
            request.load();
            settle();
            // The config has a single provider, so that provider's agent is the first waterfall
            // unit.
            MediationAdAgent agent = (MediationAdAgent) request.waterfall.units[0];
            assertTrue(network, agent.isReady());
        }
    }

    /**
     * A manager (on the app's screen) whose config has only the network loads its interstitial or rewarded ad
     * through the network's wrapper and shows it.
     */
    @Test
    public void managerLoadsAndShowsThroughEachNetwork() throws Exception {
        // The networks that tell the impression's revenue; the others' is the format's floor.
        Map<String, Double> revenue = Map.of("AdMob", 1.0, "DTExchange", 1.0, "IronSource", 1.0, "Yandex", 2.0);
        for (String network : new String[]{"AdMob", "AppLovin", "Chartboost", "DTExchange", "IronSource", "Pangle",
                "Tapjoy", "myTarget", "Yandex"}) {
            // Tapjoy serves rewarded ads only.
            for (String format : network.equals("Tapjoy") ? new String[]{"reward"} : new String[]{"inter", "reward"}) {
                String id = network.equals("myTarget") ? "1002" : "unit";
                Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
                // The settings key is the format plus "_id", so an AdMob interstitial gets
                // {"inter_id":"unit"} under the id "net.AdMob.inter". Every network and format
                // pair therefore has its own config.
                AdsManagerImpl manager = AdapterTestSupport.manager(app, activity, "net." + network + "." + format,
                        provider(network, "{\"" + format + "_id\":\"" + id + "\"}"));
                AdapterTestSupport.Events events = new AdapterTestSupport.Events();
                if (format.equals("inter")) {
                    manager.loadInterstitial();
                    // Settles between load and show so that the load has finished before the show
                    // is asked for.
                    settle();
                    manager.showInterstitial(activity, events);
                } else {
                    manager.loadRewarded();
                    settle();
                    manager.showRewarded(activity, events);
                }
                // This second settle lets the shown, impression, complete and closed callbacks all
                // run before the list is compared.
                settle();
                assertEquals(network + " " + format, "[shown " + network + ", impression, complete, closed]",
                        events.events.toString());
                // Expects the network's own revenue if the map lists it, otherwise the format's
                // eCPM from the saved config: 2.0 for interstitial and 3.0 for rewarded. For
                // example, a Pangle rewarded ad expects 3.0 and Yandex expects 2.0 in both
                // formats. The comparison has zero tolerance.
                assertEquals(revenue.getOrDefault(network, format.equals("inter") ? 2.0 : 3.0), events.value, 0.0);
            }
        }
    }
}
