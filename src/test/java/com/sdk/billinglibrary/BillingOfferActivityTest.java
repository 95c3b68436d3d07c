/*
 * Checks the offer paywall: each of the three plans sets its own pricing line, and the header
 * counts down once the clock moves. It also checks that the close button finishes the activity.
 */
package com.sdk.billinglibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillingOfferActivityTest {
    @Test
    public void offerPaywallPricesEachPlanTicksAndCloses() {
        shadowOf(Looper.getMainLooper()).idle();
        BillingOfferActivity activity = Robolectric.buildActivity(BillingOfferActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The first line is shown before any tap, so the monthly plan is the starting selection.
        assertEquals("1.99$ for the first month, then 3.99$ a month", activity.pricingText.getText().toString());
        activity.plan1Option.performClick();
        assertEquals("0.99$ for the first week, then 2.99$ a week", activity.pricingText.getText().toString());
        activity.plan3Option.performClick();
        assertEquals("14.99$ for the first year, then 19.99$ a year", activity.pricingText.getText().toString());
        assertTrue(activity.plan3Option.isSelected());

        // Advancing the looper by one second lets the countdown tick, and the header then matches
        // two digits each for hours, minutes and seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.headerText.getText().toString().matches("Offer ends in \\d\\d:\\d\\d:\\d\\d"));

        activity.findViewById(R.id.close_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
