/*
 * A base for Robolectric tests that build an ads manager the way the app starts, on a config the
 * test puts in the cache. Before each test, it resets consent, geography and the manager registry
 * and creates a live activity. It also shortens the RemoteConfig retry delay, which is restored
 * afterwards. settle and advance keep the SDK's background thread and the main looper in step, so
 * time-based work runs in order. The shared listener records each ad callback as a string in
 * events, and tests compare that list directly.
 */
package com.velvovik.internal.content;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import ads.AdData;
import ads.AdEventListener;
import ads.ConsentFlow;

import ads.AdType;
import com.velvovik.internal.consent.ConsentFlowTask;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.impl.ManagerBuilderImpl;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;
import com.velvovik.sdk.base.SdkBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import config.RemoteConfig;

import storage.ConfigStorage;

/**
 * Builds managers as the app's start does, on a test's config, with a screen to show ads on. The
 * SDK's classes are instrumented so that the times they read (retries, expiry) are the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.velvovik.mediation", "com.velvovik.internal"})
public abstract class PipelineTestBase {
    public static final String CAS_ID = "headphones.hearing.amplifier";
    // Shared by every test in the class: build caches configs in it, and reset's network and
    // activity shadows read from it.
    protected final Application app = RuntimeEnvironment.getApplication();
    // Filled by listener and by build's init callback; tests clear it before checking each phase.
    protected final List<String> events = new ArrayList<>();
    protected ActivityController<Activity> screen;
    protected Activity activity;

    protected final AdEventListener listener = new AdEventListener() {
        public void onShown(AdData ad) { events.add("shown " + ad.getSourceName()); }
        public void onImpression(AdData ad) { events.add("impression"); }
        public void onShowFailed(String message) { events.add("failed " + message); }
        public void onClicked() { events.add("click"); }
        public void onComplete() { events.add("complete"); }
        public void onClosed() { events.add("closed"); }
    };

    @Before
    public void reset() throws InterruptedException {
        // Outside the consent region the app's consent flow ends once an activity shows.
        Services.consentState.geography = 1;
        screen = Robolectric.buildActivity(Activity.class).setup();
        activity = screen.get();
        settle();
        // A flow another test left open ends with the status it has.
        if (Services.consent.output instanceof ConsentFlowTask) {
            ((ConsentFlowTask) Services.consent.output).setPrivacyState(Services.privacy.gdprStatus);
        }
        // The manager the app built at its start is set aside for one on the test's config.
        Services.managers.clear();
        // A short retry delay makes config retries fall within the time tests advance; restore
        // puts it back to 10.
        RemoteConfig.retryDelay = 1;
    }

    @After
    public void restore() {
        RemoteConfig.retryDelay = 10;
    }

    public static void settle() throws InterruptedException {
        // Six rounds are run because work on the SDK thread may post to the looper and back. Each
        // round queues a latch countdown behind the SDK thread's pending work and waits up to ten
        // seconds; a timeout fails the test. It then runs everything due on the main looper.
        for (int i = 0; i < 6; i++) {
            CountDownLatch done = new CountDownLatch(1);
            SdkBase.execute(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Moves the clock on in steps; the SDK thread finishes each step's work before the clock moves
     * again, so what it reads of the time does not race the looper.
     */
    public static void advance(Duration time) throws InterruptedException {
        long total = time.toMillis();
        // The step is at least 50 ms, or a hundredth of the total when that is larger: 300 ms
        // moves in six 50 ms steps and 10 s in 100 ms steps.
        long step = Math.max(50, total / 100);
        for (long passed = 0; passed < total; passed += step) {
            // The last step is cut to what remains, so 120 ms moves by 50, 50 and then 20.
            ShadowSystemClock.advanceBy(Duration.ofMillis(Math.min(step, total - passed)));
            settle();
        }
    }

    /** The manager as the app's start builds it (a_2 onComplete), on the given config (null: the bundled one). */
    protected AdsManagerImpl build(String config) throws InterruptedException {
        // The config is written to the cache under CAS_ID, so the builder reads it rather than the
        // bundled one.
        if (config != null) ConfigStorage.saveCachedConfig(app, CAS_ID, config);
        ManagerBuilderImpl builder = new ManagerBuilderImpl();
        builder.setCasId(CAS_ID);
        builder.setAdTypes(AdType.Interstitial.getValue());
        builder.setConsent(new ConsentFlow(true));
        // The init result's error is logged, so a successful start records "init null".
        builder.setListener(result -> events.add("init " + result.error));
        AdsManagerImpl manager = (AdsManagerImpl) builder.build(new ActivityProvider(app, null));
        settle();
        return manager;
    }

}
