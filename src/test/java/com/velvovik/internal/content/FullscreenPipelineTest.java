package com.velvovik.internal.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import ads.AdData;
import ads.AdEventListener;

import com.cleversolutions.ads.AdType;
import ads.ConsentFlow;
import com.cleversolutions.ads.LastPageAd;
import com.velvovik.internal.consent.ConsentFlowTask;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.impl.ManagerBuilderImpl;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;
import com.velvovik.sdk.base.SdkBase;

import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.RemoteConfig;

import storage.ConfigStorage;

@RunWith(RobolectricTestRunner.class)
public class FullscreenPipelineTest {
    static final String CAS_ID = "headphones.hearing.amplifier";
    final Application app = RuntimeEnvironment.getApplication();
    final List<String> events = new ArrayList<>();
    Activity activity;

    final AdEventListener listener = new AdEventListener() {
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
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        settle();
        // A flow another test left open ends with the status it has.
        if (Services.consent.output instanceof ConsentFlowTask) {
            ((ConsentFlowTask) Services.consent.output).setPrivacyState(Services.privacy.gdprStatus);
        }
        // The manager the app built at its start is set aside for one on the test's config.
        Services.managers.clear();
        RemoteConfig.retryDelay = 1;
    }

    @After
    public void restore() {
        RemoteConfig.retryDelay = 10;
    }

    static void settle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            CountDownLatch done = new CountDownLatch(1);
            SdkBase.execute(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The manager as the app's start builds it (a_2 onComplete), on the given config. */
    AdsManagerImpl build(String config) throws InterruptedException {
        ConfigStorage.saveCachedConfig(app, CAS_ID, config);
        ManagerBuilderImpl builder = new ManagerBuilderImpl();
        builder.setCasId(CAS_ID);
        builder.setAdTypes(AdType.Interstitial.getValue());
        builder.setConsent(new ConsentFlow(true));
        builder.setListener(result -> events.add("init " + result.error));
        AdsManagerImpl manager = (AdsManagerImpl) builder.build(new ActivityProvider(app, null));
        settle();
        return manager;
    }

    @Test
    public void houseInterstitialLoadsThroughTheWaterfallAndShows() throws Exception {
        AdsManagerImpl manager = build("{\"providers\":[{\"net\":\"PSVTarget\",\"label\":\"\",\"settings\":\"{}\"}],\"interEcpm\":[1.5]}");
        // Without the app's last-page ad the house unit has no fill; it is retried after its delay.
        AgentBase unit = manager.interstitialLoader.waterfall.units[0];
        assertEquals("No fill", unit.errorMessage);
        LastPageAd ad = new LastPageAd();
        ad.destinationUrl = "https://example.org/app";
        manager.lastPageAd = ad;
        manager.loadInterstitial();
        settle();
        assertEquals(3, unit.state);
        assertEquals(1500, unit.retryDelay);
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertTrue(((MediationAdAgent) unit).isReady());
        assertTrue(manager.interstitialLoader.canShow());

        manager.showInterstitial(activity, listener);
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        settle();
        assertEquals("[init null, shown PSVTarget, impression, click, complete, closed]", events.toString());
        // After the close the request loads again.
        assertTrue(((MediationAdAgent) unit).isReady());
    }
}
