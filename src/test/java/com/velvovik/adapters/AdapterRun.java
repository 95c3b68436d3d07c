package com.velvovik.adapters;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import ads.AdData;
import ads.AdEventListener;

import com.cleversolutions.ads.AdsManager;
import com.velvovik.internal.impl.ManagerBuilderImpl;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;
import com.velvovik.sdk.base.SdkBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import storage.ConfigStorage;

/** Runs a manager whose config holds one network, as the app's manager does, and records ad events. */
public final class AdapterRun implements AdEventListener {
    public final List<String> events = new ArrayList<>();
    public final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    public final AdsManager manager;

    /** settings: the network's settings JSON, e.g. {"inter_id":"unit"}. */
    public AdapterRun(String network, String settings) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        String id = "test." + network;
        ConfigStorage.saveCachedConfig(app, id, "{\"providers\":[{\"net\":\"" + network + "\",\"label\":\"\",\"settings\":"
                + org.json.JSONObject.quote(settings) + "}],\"bannerEcpm\":[1.0],\"interEcpm\":[2.0],\"rewardEcpm\":[3.0]}");
        ManagerBuilderImpl builder = new ManagerBuilderImpl();
        builder.setCasId(id);
        manager = builder.build(new ActivityProvider(app, activity));
        Services.analytics.enabledFlags |= 0x100;
        Services.analytics.listener = (name, params) -> {
            if (params.containsKey("ad_source")) {
                events.add(name + " " + params.getString("ad_source") + " " + params.getString("ad_unit_name")
                        + " " + params.getDouble("value"));
            }
        };
        settle();
    }

    /** Lets the SDK thread and the main looper run until both are idle. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            CountDownLatch done = new CountDownLatch(1);
            SdkBase.execute(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Override
    public void onShown(AdData ad) {
        events.add("shown " + ad.getSourceName());
    }

    @Override
    public void onImpression(AdData ad) {
        events.add("impression " + ad.getUnitName() + " " + ad.getRevenue());
    }

    @Override
    public void onShowFailed(String message) {
        events.add("failed " + message);
    }

    @Override
    public void onClicked() {
        events.add("clicked");
    }

    @Override
    public void onComplete() {
        events.add("complete");
    }

    @Override
    public void onClosed() {
        events.add("closed");
    }
}
