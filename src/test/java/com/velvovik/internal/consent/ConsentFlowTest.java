/*
 * Tests the consent flow: the built-in bottom sheet, the material sheet, and the UMP form driven
 * by test ConsentInfo errors. All consent state is global in Services, so before each test the
 * flow started by the app's own MainActivity is ended and every status is reset. Tests check that
 * manager init waits for the user's choice, what agree and deny store in Services.privacy and
 * ConfigStorage, when the dialog is skipped, and which UMP errors are retried.
 */
package com.velvovik.internal.consent;

import static com.velvovik.internal.content.PipelineTestBase.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.LinearLayout;

import com.applovin.sdk.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.ump.UserMessagingPlatform;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.impl.ManagerBuilderImpl;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.ConsentFlow;
import consentsdk.ConsentError;
import consentsdk.ConsentInfo;
import headphones.hearing.amplifier.components.MainActivity;
import storage.ConfigStorage;

@RunWith(RobolectricTestRunner.class)
public class ConsentFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new MainActivity is built before each test, and its startup may build the app's own
     * manager.
     */
    private MainActivity activity;

    /** The app's own manager may have started its consent flow: it is ended first, so its init goes on. */
    @Before
    public void reset() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // Step 0 of a running flow task is scheduled to end it, so the app manager's init can
        // finish before the global state is reset.
        if (Services.consent.output != null) {
            ((ConsentFlowTask) Services.consent.output).scheduleStep(0);
            settle();
        }
        // The mediation provider is pointed at this test's activity so consent dialogs attach to
        // it.
        Services.setMediation(new ActivityProvider(app, activity));
        Services.consentStarted = false;
        Services.consent.output = null;
        // The geography, status, GDPR and CCPA values and the UMP status are all set back to 0, so
        // that stored choices from one test do not skip another test's dialog.
        Services.consentState.geography = Services.consentState.status = 0;
        Services.privacy.gdprStatus = Services.privacy.ccpaStatus = 0;
        UserMessagingPlatform.getConsentInformation(app).status = 0;
    }

    @After
    public void clear() {
        Services.consent.output = null;
    }

    /**
     * The task is registered as the current flow before it starts, and the main looper is idled so
     * the dialog it posts is showing on return.
     */
    private void start(ConsentFlowTask task) {
        Services.consent.output = task;
        task.startFlow(app);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void managerInitWaitsForTheBuiltInSheetAndAgreeStoresTheStatus() throws Exception {
        // The manager is built with a consent flow, so its init is held until the flow ends.
        ManagerBuilderImpl builder = new ManagerBuilderImpl();
        builder.setCasId("app.consent");
        builder.setConsent(new ConsentFlow(true));
        AdsManagerImpl manager = (AdsManagerImpl) builder.build(Services.activityProvider);
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ConsentBottomSheetDialog);
        assertTrue(dialog.isShowing());
        // The built-in sheet lists three detail rows in listDetails.
        assertEquals(3, ((LinearLayout) dialog.findViewById(R.id.listDetails)).getChildCount());
        assertFalse(manager.initialized);

        // Agreeing ends the flow: the sheet closes, gdprStatus becomes 1, privacy_ccpa is stored
        // as 2, the current flow is cleared and the manager finishes initialising.
        dialog.findViewById(R.id.btAgree).performClick();
        settle();
        assertFalse(dialog.isShowing());
        assertEquals(1, Services.privacy.gdprStatus);
        assertEquals(2, ConfigStorage.getPreferences(app).getInt("privacy_ccpa", 0));
        assertNull(Services.consent.output);
        assertTrue(manager.initialized);
    }

    @Test
    public void materialSheetWithAColoredThemeAndDenyStoresTheStatus() {
        // The colored theme makes the flow use a material BottomSheetDialog, and the "ccpa"
        // regulation picks the CCPA deny text checked below.
        activity.setTheme(com.sdk.billinglibrary.R.style.ConsentColoredTheme);
        Services.consentState.regulation = "ccpa";
        start(new ConsentDialogFlow(new ConsentFlow(true)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof BottomSheetDialog);
        assertEquals(app.getString(com.sdk.billinglibrary.R.string.consent_deny_ccpa),
                ((android.widget.TextView) dialog.findViewById(R.id.tvDeny)).getText().toString());
        // Denying closes the sheet, stores privacy_gdpr as 2, sets ccpaStatus to 1 and clears the
        // current flow.
        dialog.findViewById(R.id.tvDeny).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(2, ConfigStorage.getPreferences(app).getInt("privacy_gdpr", 0));
        assertEquals(1, Services.privacy.ccpaStatus);
        assertNull(Services.consent.output);
    }

    @Test
    public void geographyOrAStoredStatusSkipsTheDialog() {
        Dialog before = ShadowDialog.getLatestDialog();
        // With geography 1 the flow ends at once and shows no dialog.
        Services.consentState.geography = 1;
        start(new ConsentDialogFlow(new ConsentFlow(true)));
        assertNull(Services.consent.output);

        Services.consentState.geography = 0;
        // A stored privacy_gdpr of 2 is read back into gdprStatus, and the flow ends without a new
        // dialog.
        ConfigStorage.getPreferences(app).edit().putInt("privacy_gdpr", 2).commit();
        int[] next = {0};
        // startConsentFlow accepts this first start and returns true.
        assertTrue(Services.startConsentFlow(null, new ConsentFlow(true), () -> next[0]++));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Services.consent.output);
        assertEquals(2, Services.privacy.gdprStatus);
        assertEquals(before, ShadowDialog.getLatestDialog());
        // A second start in the same test is refused with false.
        assertFalse(Services.startConsentFlow(null, new ConsentFlow(true), () -> next[0]++));
    }

    @Test
    public void anActivityFinishingAsItResumesEndsTheFlowWithoutADialog() throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        // With no current activity, the flow has to wait for one to resume.
        Services.setMediation(new ActivityProvider(app, null));
        int[] next = {0};
        assertTrue(Services.startConsentFlow(null, new ConsentFlow(true), () -> next[0]++));
        settle();
        // The activity is finished before it starts and resumes, so the flow cannot show its
        // dialog on it. The flow ends instead, runs the next callback exactly once and shows no
        // new dialog.
        org.robolectric.android.controller.ActivityController<android.app.Activity> trampoline =
                Robolectric.buildActivity(android.app.Activity.class).create();
        trampoline.get().finish();
        trampoline.start().resume();
        settle();
        assertNull(Services.consent.output);
        assertEquals(1, next[0]);
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void umpFormRetriesErrorsTwoAndFourThenStoresTheConsentGiven() {
        ConsentInfo info = UserMessagingPlatform.getConsentInformation(app);
        // Update error 2 and load error 4 are each retried, so the form still appears after both.
        info.nextUpdateError = new ConsentError(2, "Network error");
        info.nextLoadError = new ConsentError(4, "Timeout");
        start(new UmpConsentFlow(new ConsentFlow(true), app));
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // Until the form is answered, the UMP flow stays registered as the current flow.
        assertEquals(Services.consent.output.getClass(), UmpConsentFlow.class);

        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the form stores "1" as IABTCF_VendorConsents in the default shared preferences
        // and sets gdprStatus to 1.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(app).getString("IABTCF_VendorConsents", null));
        assertEquals(1, Services.privacy.gdprStatus);
        assertNull(Services.consent.output);
    }

    @Test
    public void umpOtherErrorEndsTheFlowWithoutAForm() {
        Dialog before = ShadowDialog.getLatestDialog();
        // Update error 1 is not retried: the flow ends at once with no form and no current flow.
        UserMessagingPlatform.getConsentInformation(app).nextUpdateError = new ConsentError(1, "Internal");
        start(new UmpConsentFlow(new ConsentFlow(true), app));
        assertNull(Services.consent.output);
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
