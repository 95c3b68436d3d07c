/*
 * Runs App.onCreate twice under Robolectric, once for a free user and once with a purchase. It
 * checks that the static App.adManager is built only in the free state, with interstitials on and
 * banners off, and how MainActivity and BillingActivity react to each state.
 */
package headphones.hearing.amplifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import billing.BillingStatus;

import com.android.billingclient.api.BillingClient;
import ads.AdType;
import com.sdk.billinglibrary.BillingActivity;

import headphones.hearing.amplifier.components.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppBillingTest {
    /**
     * App.adManager is static and would keep the manager of an earlier start, so clearing it lets
     * the check see only what this start builds. Idling the main looper lets the work posted by
     * onCreate finish.
     */
    private static void start(App app) {
        App.adManager = null;
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startBuildsTheAdManagerForFreeUsersOnlyAndOpensThePaywall() {
        App app = (App) RuntimeEnvironment.getApplication();
        start(app);
        assertEquals(BillingStatus.FREE, BillingStatus.getState());
        assertEquals("headphones.hearing.amplifier", App.adManager.getManagerId());
        assertTrue(App.adManager.isEnabled(AdType.Interstitial));
        assertFalse(App.adManager.isEnabled(AdType.Banner));
        // Marks onboarding as shown, after which the next activity MainActivity starts is
        // BillingActivity.
        app.getSharedPreferences("onboard", 0).edit().putBoolean("shown", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(BillingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // The purchase is read from the static BillingClient.purchased list. The finally empties
        // it even if start throws, so later tests run as free users.
        BillingClient.purchased.add("yearly_premium");
        try {
            start(app);
        } finally {
            BillingClient.purchased.clear();
        }
        assertEquals(BillingStatus.PREMIUM, BillingStatus.getState());
        assertNull(App.adManager);
        // A premium user's paywall closes at once.
        assertTrue(Robolectric.buildActivity(BillingActivity.class).setup().get().isFinishing());
    }
}
