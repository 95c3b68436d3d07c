/*
 * Shared setup for the adapter tests. manager() saves a cached config that lists the given
 * provider entries, builds a manager on it and waits with settle() until both threads are idle. It
 * then checks that the manager came up initialized. provider() builds one JSON entry for that
 * list. Events is a listener that records each callback as a string, so a test can check a whole
 * sequence with one assertEquals.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import ads.AdData;
import ads.AdEventListener;

import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.impl.ManagerBuilderImpl;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;
import com.velvovik.sdk.base.SdkBase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import storage.ConfigStorage;

/** Builds a manager (on the activity given, if any) whose config lists the given networks and lets the SDK run. */
final class AdapterTestSupport {
    private AdapterTestSupport() {
    }

    static AdsManagerImpl manager(Application app, Activity activity, String id, String providers)
            throws InterruptedException {
        // The config is saved before build and under the same id given to setCasId. Each format
        // gets a two-value eCPM list: 1.0 for banner, 2.0 for interstitial and 3.0 for rewarded.
        // ManagerNetworksTest expects the 2.0 and 3.0 as the impression value for networks that
        // report none.
        ConfigStorage.saveCachedConfig(app, id, "{\"providers\":[" + providers + "],"
                + "\"bannerEcpm\":[1.0,1.0],\"interEcpm\":[2.0,2.0],\"rewardEcpm\":[3.0,3.0]}");
        ManagerBuilderImpl builder = new ManagerBuilderImpl();
        builder.setCasId(id);
        AdsManagerImpl manager = (AdsManagerImpl) builder.build(new ActivityProvider(app, activity));
        // build hands its start-up work to the SDK thread, so initialized is checked only after
        // settling.
        settle();
        assertTrue(manager.initialized);
        // The app's own manager (App.onCreate) has its consent dialog waiting for a screen; these
        // managers do not wait for it.
        Services.consent.output = null;
        return manager;
    }

    static String provider(String net, String settings) {
        // quote() turns the settings JSON into a string literal, so settings is stored as a string
        // and not as a nested object. For example, provider("AdMob", "{\"banner_id\":\"unit\"}")
        // gives {"net":"AdMob","label":"","settings":"{\"banner_id\":\"unit\"}"}.
        return "{\"net\":\"" + net + "\",\"label\":\"\",\"settings\":" + org.json.JSONObject.quote(settings) + "}";
    }

    /** Lets the SDK thread and the main looper run until both are idle. */
    static void settle() throws InterruptedException {
        // Runs six rounds because work on one side can post more work to the other. Each round
        // queues a marker on the SDK executor and waits up to ten seconds for it to run, failing
        // the test if it doesn't. It then advances the main looper by 500 ms so that delayed posts
        // fire too.
        for (int i = 0; i < 6; i++) {
            CountDownLatch done = new CountDownLatch(1);
            SdkBase.execute(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
    }

    /** Records the events of a shown ad. */
    static class Events implements AdEventListener {
        final List<String> events = new ArrayList<>();

        @Override
        public void onShown(AdData ad) {
            events.add("shown " + ad.getSourceName());
        }

        /** The value (per thousand) of the last impression. */
        double value;

        @Override
        public void onImpression(AdData ad) {
            events.add("impression");
            // A later impression overwrites this value, so it holds only the last one.
            value = ad.getValueMillis();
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
}
