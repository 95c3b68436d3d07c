/*
 * Tests the rating dialog that a back press on the main activity shows. It checks the icon, title
 * and message for each star count, and that a high rating is saved and opens the store page. It
 * also checks that a low rating leads to a toast and an exit, and what cancelling the dialog or
 * ending the review flow does. Dialogs are found through Robolectric's latest-dialog record, and
 * the rating is stored in the rate_us preferences under RATE_US.
 */
package app.ratedialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.applovin.exoplayer2.a.u_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import concurrent.ReviewTask;
import headphones.hearing.amplifier.components.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    /**
     * Each test instance gets a freshly set-up activity, so dialogs and preferences from one test
     * do not carry over to the next.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * The back press creates and shows the dialog, and getLatestDialog hands it back.
     */
    private Dialog pressBack() {
        activity.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void eachRatingShowsItsIconTitleAndMessage() {
        Dialog dialog = pressBack();
        RatingBar bar = dialog.findViewById(R.id.rate_bar);
        // Index 0 is unused so that icons[rating] lines up with ratings 1 to 5, and ratings 1 and
        // 2 share an icon. Icons are compared by their solid color because the view and
        // getDrawable return separate drawable instances.
        int[] icons = {0, R.drawable.ic_rating_feedback_42, R.drawable.ic_rating_feedback_42,
                R.drawable.ic_rating_feedback_43, R.drawable.ic_rating_feedback_46, R.drawable.ic_rating_feedback_44};
        for (int rating = 1; rating <= 5; rating++) {
            bar.setRating(rating);
            int icon = ((GradientDrawable) ((ImageView) dialog.findViewById(R.id.rate_icon)).getDrawable()).getColor().getDefaultColor();
            assertEquals(((GradientDrawable) activity.getDrawable(icons[rating])).getColor().getDefaultColor(), icon);
            // Ratings 1 to 3 share one title and message, while 4 and 5 share the other.
            assertEquals(activity.getString(rating <= 3 ? R.string.rating_1_to_3 : R.string.rating_4_to_5), text(dialog, R.id.rate_title));
            assertEquals(activity.getString(rating <= 3 ? R.string.rating_1_to_3_message : R.string.rating_4_to_5_message), text(dialog, R.id.rate_message));
        }
        assertEquals(android.view.View.GONE, dialog.findViewById(R.id.rate_stars_text).getVisibility());
    }

    @Test
    public void highRatingIsSavedAndOpensTheStorePageWithoutPlayStore() {
        Dialog dialog = pressBack();
        ((RatingBar) dialog.findViewById(R.id.rate_bar)).setRating(5);
        dialog.findViewById(R.id.rate_submit).performClick();
        // The rating 5 is saved; the low-rating test finds the default 0, so only the high rating
        // is written.
        assertEquals(5f, activity.getSharedPreferences("rate_us", 0).getFloat("RATE_US", 0f), 0f);
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getData().toString());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lowRatingThanksAndLeavesAndTheDialogIsNotAskedAgainOnceRatedHigh() {
        Dialog dialog = pressBack();
        ((RatingBar) dialog.findViewById(R.id.rate_bar)).setRating(3);
        dialog.findViewById(R.id.rate_submit).performClick();
        assertEquals(activity.getString(R.string.thank_you_message), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(0f, activity.getSharedPreferences("rate_us", 0).getFloat("RATE_US", 0f), 0f);

        // A second activity whose saved rating is 4 finishes on back press without building a new
        // dialog, so the latest dialog is still the first test's.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        second.getSharedPreferences("rate_us", 0).edit().putFloat("RATE_US", 4f).apply();
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void cancelRunsTheAfterActionWhileTheActivityLives() {
        Dialog dialog = pressBack();
        dialog.cancel();
        // Idling runs any work posted by the cancel before the activity is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reviewFlowEndSkipsTheAfterActionOnceTheActivityIsGone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = new Dialog(controller.get());
        dialog.show();
        int[] runs = {0};
        controller.pause().stop().destroy();
        // The listener gets the destroyed activity, the dialog, a counting Runnable and 13.
        // Completing the task dismisses the dialog, while runs staying 0 shows the action is
        // skipped.
        new ReviewTask().addListener(new u_2(controller.get(), dialog, (Runnable) () -> runs[0]++, 13)).setResult(null);
        assertFalse(dialog.isShowing());
        assertEquals(0, runs[0]);
    }
}
