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
    public void rewardedAdsOfEachNetworkLoadAndShow() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (String network : new String[]{"AdMob", "AppLovin", "Chartboost", "DTExchange"}) {
            AdsManagerImpl manager = AdapterTestSupport.manager(app, network + ".rewarded",
                    provider(network, "{\"reward_id\":\"unit\"}"));
            manager.loadRewarded();
            settle();
            AdapterTestSupport.Events events = new AdapterTestSupport.Events();
            manager.showRewarded(activity, events);
            settle();
            assertEquals(network, "shown " + network, events.events.get(0));
            assertEquals(network, "[complete, closed]", events.events.subList(events.events.size() - 2, events.events.size()).toString());
        }
    }

    @Test
    public void bannersOfEachNetworkLoad() throws Exception {
        for (String network : new String[]{"AdMob", "AppLovin", "Chartboost", "DTExchange", "Unity", "Yandex"}) {
            AdsManagerImpl manager = AdapterTestSupport.manager(app, network + ".banner",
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
}
