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
            AdsManagerImpl manager = AdapterTestSupport.manager(app, null, network + ".banner",
                    provider(network, "{\"banner_id\":\"unit\"}"));
            // Unity makes its banner view on the current activity.
            Robolectric.buildActivity(Activity.class).setup();
            MediationRequest request = new MediationRequest(AdType.Banner, manager.settings, new float[]{1f}, ads.AdSize.BANNER);
            request.manager = manager;
            request.load();
            settle();
            MediationAdAgent agent = (MediationAdAgent) request.waterfall.units[0];
            assertTrue(network, agent.isReady());
        }
    }

    /** A manager (on the app's screen) whose config has only the network loads through its wrapper and shows. */
    @Test
    public void managerLoadsAndShowsThroughEachNetwork() throws Exception {
        String[][] networks = {{"AdMob", "reward"}, {"AppLovin", "reward"}, {"Chartboost", "reward"},
                {"DTExchange", "reward"}, {"IronSource", "inter"}, {"Pangle", "inter"}, {"Tapjoy", "reward"},
                {"myTarget", "inter"}, {"Yandex", "reward"}};
        for (String[] network : networks) {
            String id = network[0].equals("myTarget") ? "1002" : "unit";
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            AdsManagerImpl manager = AdapterTestSupport.manager(app, activity, "net." + network[0],
                    provider(network[0], "{\"" + network[1] + "_id\":\"" + id + "\"}"));
            AdapterTestSupport.Events events = new AdapterTestSupport.Events();
            if (network[1].equals("inter")) {
                manager.loadInterstitial();
                settle();
                manager.showInterstitial(activity, events);
            } else {
                manager.loadRewarded();
                settle();
                manager.showRewarded(activity, events);
            }
            settle();
            assertEquals(network[0], "shown " + network[0], events.events.get(0));
            assertEquals(network[0], "[complete, closed]", events.events.subList(events.events.size() - 2, events.events.size()).toString());
        }
    }
}
