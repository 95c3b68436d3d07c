package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.impl.ManagerBuilderImpl;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.ConfigStorage;

@RunWith(RobolectricTestRunner.class)
public class ManagerNetworksTest {
    /** A manager (on the app's screen) whose config has only the network loads through its wrapper and shows. */
    @Test
    public void managerLoadsAndShowsThroughEachNetwork() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String[][] networks = {{"IronSource", "inter"}, {"Pangle", "inter"}, {"Tapjoy", "reward"},
                {"myTarget", "inter"}, {"Yandex", "reward"}};
        for (String[] network : networks) {
            String id = network[0].equals("myTarget") ? "1002" : "unit";
            ConfigStorage.saveCachedConfig(app, "net." + network[0], "{\"providers\":["
                    + AdapterTestSupport.provider(network[0], "{\"" + network[1] + "_id\":\"" + id + "\"}")
                    + "],\"interEcpm\":[2.0],\"rewardEcpm\":[3.0]}");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ManagerBuilderImpl builder = new ManagerBuilderImpl();
            builder.setCasId("net." + network[0]);
            AdsManagerImpl manager = (AdsManagerImpl) builder.build(new ActivityProvider(app, activity));
            AdapterTestSupport.settle();
            Services.consent.output = null;
            AdapterTestSupport.Events events = new AdapterTestSupport.Events();
            if (network[1].equals("inter")) {
                manager.loadInterstitial();
                AdapterTestSupport.settle();
                manager.showInterstitial(activity, events);
            } else {
                manager.loadRewarded();
                AdapterTestSupport.settle();
                manager.showRewarded(activity, events);
            }
            AdapterTestSupport.settle();
            assertEquals(network[0], "shown " + network[0], events.events.get(0));
            assertEquals(network[0], "closed", events.events.get(events.events.size() - 1));
        }
    }
}
