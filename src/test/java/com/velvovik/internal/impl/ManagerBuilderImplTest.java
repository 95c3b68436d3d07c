/*
 * Tests how ManagerBuilderImpl resolves a config and what it returns in unusual cases. It covers
 * the bundled config, an actual cached config, and an expired one refetched from a local
 * ConfigServer, plus the error heard when the fetch fails. It also covers test-device detection
 * and the placeholders returned for an empty CAS ID or a secondary process. The static test-device
 * state in Services and SdkSettings is cleared before each test, because build reads it.
 */
package com.velvovik.internal.impl;

import static com.velvovik.internal.content.PipelineTestBase.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.provider.Settings;

import callbacks.InitResult;

import com.adcolony.sdk.f0;
import com.cleversolutions.ads.AdsManager;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.SdkSettings;
import standin.ConfigServer;
import storage.ConfigStorage;

@RunWith(RobolectricTestRunner.class)
public class ManagerBuilderImplTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<InitResult> results = new ArrayList<>();

    @Before
    public void reset() {
        Services.isTestDevice = null;
        Services.testAdMode = false;
        Services.deviceInfo.deviceId = null;
        SdkSettings.current.testDeviceIDs.clear();
    }

    static AdsManager build(Application app, String casId, List<InitResult> results) {
        ManagerBuilderImpl builder = new ManagerBuilderImpl();
        builder.setCasId(casId);
        // With no listener, a build error has nowhere to go, and the empty-ID case then throws
        // instead.
        builder.setListener(results != null ? results::add : null);
        return builder.build(new ActivityProvider(app, null));
    }

    @Test
    public void buildInitialisesFromTheBundledConfigAndReusesTheManager() throws Exception {
        AdsManager manager = build(app, "app.bundled", results);
        settle();
        AdsManagerImpl impl = (AdsManagerImpl) manager;
        assertTrue(impl.initialized);
        assertEquals(12, impl.config.providers.length);
        assertEquals("AdMob", impl.settings.networks[0].getNetwork());
        assertEquals(1, results.size());
        assertNull(results.get(0).error);

        // The same CAS ID returns the same manager, and its listener is still called again.
        assertSame(manager, build(app, "app.bundled", results));
        assertEquals(2, results.size());
    }

    @Test
    public void anActualCachedConfigIsUsedAndAnExpiredOneIsFetched() throws Exception {
        ConfigStorage.saveCachedConfig(app, "app.cached",
                "{\"providers\":[{\"net\":\"Cached\",\"label\":\"\",\"settings\":\"{}\"}],\"interEcpm\":[1.5]}");
        AdsManagerImpl cached = (AdsManagerImpl) build(app, "app.cached", results);
        settle();
        assertEquals("Cached", cached.config.providers[0].getNetwork());

        try (ConfigServer server = new ConfigServer()) {
            // The builder takes the fetch address from this system property; it is cleared in
            // finally.
            System.setProperty("velvovik.config.url", server.url());
            server.body = "{\"providers\":[{\"net\":\"Fetched\",\"label\":\"2\",\"settings\":\"{}\"}],\"ttl\":60}";
            // An expiresAt of 1 makes the cached config expired, so it is fetched again.
            ConfigStorage.saveCachedConfig(app, "app.fetched",
                    "{\"providers\":[{\"net\":\"Old\",\"label\":\"\",\"settings\":\"{}\"}],\"expiresAt\":1}");
            AdsManagerImpl fetched = (AdsManagerImpl) build(app, "app.fetched", results);
            settle();
            assertEquals("id=app.fetched&types=7", server.lastQuery);
            // The full name joins the network and label with an underscore.
            assertEquals("Fetched_2", fetched.config.providers[0].getFullName());
            // The fetched config, which has a ttl, is cached and counts as actual afterwards.
            assertTrue(ConfigStorage.readCachedConfig(app, "app.fetched").isActual());

            // Without an answer and without networks to fall back on, the listeners hear "No connection".
            server.status = 500;
            ConfigStorage.saveCachedConfig(app, "app.offline", "{\"expiresAt\":1}");
            results.clear();
            AdsManagerImpl offline = (AdsManagerImpl) build(app, "app.offline", results);
            settle();
            assertEquals("No connection", results.get(0).error);
            assertTrue(!offline.initialized);
        } finally {
            System.clearProperty("velvovik.config.url");
        }
    }

    @Test
    public void aListedTestDeviceGetsTheTestConfig() throws Exception {
        // Setting this ANDROID_ID and listing it as a test device makes the builder switch on test
        // ad mode.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SdkSettings.current.testDeviceIDs.add("device-1");
        AdsManagerImpl manager = (AdsManagerImpl) build(app, "nodots", results);
        settle();
        assertTrue(Services.testAdMode);
        assertEquals("ca-app-pub-3940256099942544~3347511713", manager.config.admobAppId);
        assertEquals(12, manager.config.providers.length);
        assertTrue(manager.initialized);
    }

    @Test
    public void emptyIdAndSecondProcessGivePlaceholders() {
        try {
            // Without a listener the empty ID is reported by throwing.
            build(app, "", null);
            throw new AssertionError("no exception");
        } catch (RuntimeException expected) {
            assertTrue(expected.getMessage().startsWith("The CAS ID cannot be empty"));
        }
        // With a listener the same input gives a manager whose id is "Invalid", and the error goes
        // to the listener.
        assertEquals("Invalid", build(app, "", results).getManagerId());
        assertTrue(results.get(0).error.startsWith("The CAS ID cannot be empty"));

        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.pid = Process.myPid();
        info.processName = app.getPackageName() + ":remote";
        // The shadow reports this process under a ":remote" name, so the builder treats it as a
        // secondary process.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
        AdsManager manager = build(app, "app.second", results);
        // In that process the builder returns an f0 that still carries the requested id.
        assertTrue(manager instanceof f0);
        assertEquals("app.second", manager.getManagerId());
    }
}
