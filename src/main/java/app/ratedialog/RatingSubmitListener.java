/*
 * Handles the submit click of the rating dialog. Ratings above 3 are stored in shared preferences
 * and start an in-app review request, whose task is handed to a RatingDialogController built from
 * this listener's fields. Lower ratings show a thank-you toast, close the dialog and run the
 * callback while the activity is alive.
 */
package app.ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.play.core.review.e_2;

import concurrent.ReviewTask;

import per.wsj.library.AndRatingBar;

import reviewservice.Logger;
import reviewservice.ReviewService;

import tasks.CompletionSource;
import tasks.ReviewError;

public final class RatingSubmitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final AndRatingBar ratingBar;
    public final String storeUrl;
    public final String fallbackUrl;
    public final Runnable onSuccess;

    public RatingSubmitListener(
            AndRatingBar ratingBar,
            Activity activity,
            Dialog dialog,
            com.unity3d.services.ads.operation.show.a_2 onSuccess,
            String storeUrl,
            String fallbackUrl) {
        this.ratingBar = ratingBar;
        this.activity = activity;
        this.dialog = dialog;
        this.onSuccess = onSuccess;
        this.storeUrl = storeUrl;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void onClick(View view) {
        final float rating = ratingBar.getRating();

        // The threshold is strict: 3.0 takes the thank-you path, while 3.5 or 4.0 takes the review
        // path.
        if (rating > 3.0f) {
            float currentRating = ratingBar.getRating();
            // The rating is saved before any review request is made.
            SharedPreferences.Editor edit = activity.getSharedPreferences("rate_us", Context.MODE_PRIVATE).edit();
            edit.putFloat("RATE_US", currentRating);
            edit.apply();

            Context applicationContext = activity.getApplicationContext();
            // Falls back to the activity itself when it has no application context.
            Context context = applicationContext == null ? activity : applicationContext;

            final com.google.android.play.core.review.b_2 reviewManager = new com.google.android.play.core.review.b_2(new e_2(context));
            e_2 reviewClient = reviewManager.a;
            Logger logger = e_2.c;
            logger.info("requestInAppReview (%s)", new Object[]{reviewClient.b});
            ReviewService service = reviewClient.a;
            ReviewTask reviewTask;
            if (service == null) {
                // No usable Play Store: complete the task with an error right away
                logger.error("Play Store app is either not installed or not the official version");
                ReviewError error = new ReviewError(-1, 1);
                reviewTask = new ReviewTask();
                reviewTask.setException(error);
            } else {
                CompletionSource source = new CompletionSource();
                // Otherwise the request runs on the service, and the task comes from the
                // completion source passed along with it.
                service.execute(new com.google.android.play.core.assetpacks.e_2(reviewClient, source, source, 3), source);
                reviewTask = source.task;
            }
            // In both branches the controller is attached the same way; a task failed with
            // ReviewError sends it down its store URL path.
            reviewTask.addListener(new RatingDialogController(reviewManager, activity, dialog, onSuccess, storeUrl, fallbackUrl));

        } else {
            // Low ratings never touch shared preferences or the review manager.
            Toast.makeText(activity, R.string.thank_you_message, Toast.LENGTH_SHORT).show();
            dialog.dismiss();
            if (onSuccess != null && !activity.isDestroyed() && !activity.isFinishing()) {
                onSuccess.run();
            }
        }
    }
}
