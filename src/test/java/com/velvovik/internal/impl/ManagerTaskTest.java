/*
 * Checks two manager-level operations on managers from ManagerBuilderImplTest.build. The first is
 * toggling ad types, which changes the enabledTypes bit mask and writes it to the "ad_types"
 * preference. The second is the ad session, which lives in the shared static Services.session.
 * Each change is followed by settle() before any assertion, so the checks read the state after the
 * queued work has run. Each test builds its managers under its own id.
 */
package com.velvovik.internal.impl;

import static com.velvovik.internal.content.PipelineTestBase.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ads.AdData;
import ads.AdEventListener;

import ads.AdType;
import com.cleversolutions.ads.AdsManager;
import com.velvovik.internal.services.Services;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.ConfigStorage;

@RunWith(RobolectricTestRunner.class)
public class ManagerTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void enablingAndDisablingAnAdTypeChangesAndSavesTheMask() throws Exception {
        AdsManager manager = ManagerBuilderImplTest.build(app, "app.types", null);
        settle();
        manager.setEnabled(AdType.Interstitial, false);
        manager.setEnabled(AdType.Banner, false);
        settle();
        // Clearing the interstitial and banner bits leaves 4. The mask is read straight from the
        // implementation field rather than through isEnabled.
        assertEquals(4, ((AdsManagerImpl) manager).enabledTypes);
        assertFalse(manager.isEnabled(AdType.Interstitial));

        manager.setEnabled(AdType.Interstitial, true);
        settle();
        assertTrue(manager.isEnabled(AdType.Interstitial));
        // Turning interstitial back on adds its bit, 4 + 2 = 6, and that same 6 is what is saved
        // under "ad_types"; the 0 passed here is only the default returned when nothing was
        // written.
        assertEquals(6, ConfigStorage.getPreferences(app).getInt("ad_types", 0));
    }

    @Test
    public void sessionStartsPausesAndStopsOnlyForItsManager() throws Exception {
        AdsManager manager = ManagerBuilderImplTest.build(app, "app.session", null);
        AdsManager other = ManagerBuilderImplTest.build(app, "app.other", null);
        AdEventListener callback = new AdEventListener() {
            public void onShown(AdData ad) {
            }

            public void onImpression(AdData ad) {
            }

            public void onShowFailed(String message) {
            }

            public void onClicked() {
            }

            public void onComplete() {
            }

            public void onClosed() {
            }
        };
        // startSession records both this manager and its callback in Services.session.
        // pauseSession then only flags the session as paused and keeps both.
        manager.startSession(callback);
        manager.pauseSession();
        settle();
        assertSame(manager, Services.session.manager);
        assertSame(callback, Services.session.callback);
        assertTrue(Services.session.sessionPaused);

        // A stop from a manager that does not own the session leaves it in place. Only the owning
        // manager's stop clears Services.session to null, which is also the state this test leaves
        // behind.
        other.stopSession();
        settle();
        assertSame(manager, Services.session.manager);
        manager.stopSession();
        settle();
        assertNull(Services.session);
    }
}
