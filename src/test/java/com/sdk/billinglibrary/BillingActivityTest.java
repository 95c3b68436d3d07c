/*
 * Drives the paywall activity through setup, where prices and three benefits are shown, and then
 * through choosing a plan and a purchase attempt that leaves the status FREE. It then covers the
 * offer dialog on back and the finish after that dialog is dismissed. A second launch in the same
 * test shows the skip button instead of the close button, so launch state outlasts the first
 * activity.
 */
package com.sdk.billinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import billing.BillingStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {
    /**
     * Idling before and after setup lets work posted earlier and during setup finish, so the views
     * hold their final text and the loading icon is hidden.
     */
    private BillingActivity open() {
        shadowOf(Looper.getMainLooper()).idle();
        BillingActivity activity = Robolectric.buildActivity(BillingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void paywallShowsPricesTriesAPurchaseAndOffersOnBack() {
        BillingActivity activity = open();
        assertEquals(3, activity.benefitsContainer.getChildCount());
        assertEquals("3 days free, then $4.99 / 1 month", activity.trialText.getText().toString());
        assertEquals("$29.99", activity.priceText.getText().toString());
        assertEquals("-50%", activity.discountText.getText().toString());
        assertEquals(View.GONE, activity.loadingIcon.getVisibility());
        // First launch: the close button, not the skip button.
        assertEquals(View.GONE, activity.skipButton.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sdk_close_btn).getVisibility());

        activity.monthlyOption.performClick();
        assertTrue(activity.monthlyOption.isSelected());
        assertFalse(activity.yearlyOption.isSelected());
        // No purchase completes here, so the status stays FREE and the paywall stays open.
        activity.continueButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BillingStatus.FREE, BillingStatus.getState());
        assertFalse(activity.isFinishing());

        // Back does not leave at once; it shows an offer dialog repeating the trial text, and the
        // activity finishes only after the dismiss button.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("3 days free, then $4.99 / 1 month",
                ((TextView) dialog.findViewById(R.id.dialog_offer_text)).getText().toString());
        dialog.findViewById(R.id.dismiss_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // A later launch offers the skip button instead.
        BillingActivity again = open();
        assertEquals(View.VISIBLE, again.skipButton.getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.sdk_close_btn).getVisibility());
    }
}
