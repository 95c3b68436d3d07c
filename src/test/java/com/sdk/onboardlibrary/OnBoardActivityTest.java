/*
 * Tests the first-launch flow. The main activity starts onboarding, three taps on next walk the
 * pager to its end and finish it, "shown" is saved in the onboard preferences, and the billing
 * paywall is started once. Later launches skip onboarding and go to the paywall. It also checks
 * that tapping a page of the main pager returns it to the first page. The static onboarding
 * callback is cleared after each test so it cannot reach the next one.
 */
package com.sdk.onboardlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import screens.OnBoardState;

import headphones.hearing.amplifier.components.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnBoardActivityTest {
    @After
    public void clearCallback() {
        OnBoardState.onBoardCallback = null;
    }

    @Test
    public void onboardingComesFirstAndItsLastPageSavesShown() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starting onboarding is the first activity start of a fresh main activity.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OnBoardActivity.class.getName(), started.getComponent().getClassName());

        OnBoardActivity onboard = Robolectric.buildActivity(OnBoardActivity.class, started).setup().get();
        TextView next = onboard.findViewById(R.id.onboard_next);
        assertEquals("Hear more clearly", ((TextView) onboard.findViewById(R.id.onboard_title)).getText().toString());
        // Two taps reach page index 2, and the third tap finishes the activity instead of paging
        // further.
        next.performClick();
        next.performClick();
        assertEquals(2, onboard.pager.getCurrentItem());
        assertFalse(onboard.isFinishing());
        next.performClick();
        assertTrue(onboard.isFinishing());
        // The end of onboarding opens the paywall once (its own gate decides).
        assertEquals("com.sdk.billinglibrary.BillingActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Exactly one start follows the finish; null shows nothing else was queued.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("onboard", Context.MODE_PRIVATE)
                .getBoolean("shown", false));

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Onboarding is not shown again; the paywall (its own gate decides) comes instead.
        assertEquals("com.sdk.billinglibrary.BillingActivity", shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageControlReturnsMainPagerToFirstPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After selecting item 1, child 0 holds the "Page 2" title, and tapping it sends the pager
        // back to item 0.
        main.viewPager.setCurrentItem(1);
        TextView title = (TextView) main.viewPager.getChildAt(0);
        assertEquals("Page 2", title.getText().toString());
        title.performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
    }
}
