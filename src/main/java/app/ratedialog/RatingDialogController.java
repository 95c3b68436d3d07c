/*
 * Serves two roles, chosen by which constructor is used. With six views it renders feedback after
 * a rating; with a review manager, dialog, callback and two URLs it reacts to the finished in-app
 * review request. Both constructors store into the same Object-typed fields, and each method casts
 * them back to the types its own constructor put there. A controller built one way must only be
 * used for the matching method, or the casts throw ClassCastException.
 */
package app.ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.applovin.exoplayer2.a.u_2;
import com.google.android.play.core.review.ReviewInfo;

import ad.TaskCallback;
import concurrent.ReviewTask;
import tasks.ResultListener;

public final class RatingDialogController
        implements TaskCallback, ResultListener {
    public final Activity activity;
    public final Object messageView;
    public final KeyEvent.Callback titleView;
    public final Object iconView;
    public final Object starsView;
    public final Object thanksView;

    public RatingDialogController(
            TextView starsView,
            View thanksView,
            ImageView iconView,
            Activity activity,
            TextView titleView,
            TextView messageView) {
        this.starsView = starsView;
        this.thanksView = thanksView;
        this.iconView = iconView;
        this.activity = activity;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * The view-named fields are reused as storage here: starsView holds the review manager,
     * thanksView the market URL and iconView the fallback URL, as onRequestFinished reads them
     * back.
     */
    public RatingDialogController(
            com.google.android.play.core.review.b_2 reviewManager,
            Activity act,
            Dialog dialog,
            Runnable cancelCallback,
            String marketUrl,
            String fallbackUrl) {
        this.starsView = reviewManager;
        this.activity = act;
        this.titleView = dialog;
        this.messageView = cancelCallback;
        this.thanksView = marketUrl;
        this.iconView = fallbackUrl;
    }

    public final void showRatingFeedback(float rating) {
        TextView starsView = (TextView) this.starsView;
        View thanksView = (View) this.thanksView;
        ImageView iconView = (ImageView) this.iconView;
        TextView titleView = (TextView) this.titleView;
        TextView messageView = (TextView) this.messageView;

        starsView.setVisibility(View.GONE);
        thanksView.setVisibility(View.VISIBLE);

        // Math.round rounds halves up, so 2.5 becomes 3 and 4.4 becomes 4. A result outside 1 to
        // 5, such as 0 for an empty rating, matches no case: the stars are hidden and the thanks
        // panel shown with icon and text unchanged.
        int roundedRating = Math.round(rating);
        Activity activity = this.activity;

        switch (roundedRating) {
            case 1:
            // Ratings 1 to 3 share one title and message; 1 and 2 differ from 3 only in the icon.
            case 2:
                iconView.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_rating_feedback_42));
                titleView.setText(R.string.rating_1_to_3);
                messageView.setText(R.string.rating_1_to_3_message);
                break;
            case 3:
                iconView.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_rating_feedback_43));
                titleView.setText(R.string.rating_1_to_3);
                messageView.setText(R.string.rating_1_to_3_message);
                break;
            case 4:
                iconView.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_rating_feedback_46));
                titleView.setText(R.string.rating_4_to_5);
                messageView.setText(R.string.rating_4_to_5_message);
                break;
            case 5:
                iconView.setImageDrawable(AppCompatResources.getDrawable(activity, R.drawable.ic_rating_feedback_44));
                titleView.setText(R.string.rating_4_to_5);
                messageView.setText(R.string.rating_4_to_5_message);
                break;
        }
    }

    @Override
    public final void onRequestFinished(ReviewTask reviewTask) {
        com.google.android.play.core.review.b_2 reviewManager = (com.google.android.play.core.review.b_2) this.starsView;
        Activity activity = this.activity;
        Dialog dialog = (Dialog) this.titleView;
        Runnable onSuccess = (Runnable) this.messageView;
        String marketUrl = (String) this.thanksView;
        String fallbackUrl = (String) this.iconView;

        // On success the review info and activity go to the manager, and the task it returns gets
        // a listener built from the activity, dialog and callback.
        if (reviewTask.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) reviewTask.getResult();
            reviewManager.a(activity, reviewInfo).addListener(new u_2(activity, dialog, onSuccess, 13));
        } else {
            // On failure the market URL is opened; if no app handles it the fallback URL is tried,
            // and a failure there propagates out of this method.
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)));
            } catch (ActivityNotFoundException e) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fallbackUrl)));
            }
            // The callback runs only while the activity is still alive, the same check the cancel
            // and submit listeners use.
            dialog.dismiss();
            if (onSuccess != null && !activity.isDestroyed() && !activity.isFinishing()) {
                onSuccess.run();
            }
        }
    }
}
