/*
 * Builds a dialog from dialog_rate_us, wires its rating bar, submit button and cancellation to
 * separate listener objects, then shows the dialog and returns it. The same afterAction goes to
 * both the submit and cancel listeners, and the submit listener also gets two store URIs ending in
 * the app's package name.
 */
package app.ratedialog;

import android.app.Activity;
import android.app.Dialog;

import ad.TaskCallback;

import per.wsj.library.AndRatingBar;

/** Builds and shows the rate-app dialog; the after-action runs once the user is done with it. */
public final class RatingDialogBuilder {
    public static Dialog show(Activity activity, com.unity3d.services.ads.operation.show.a_2 afterAction) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_rate_us);
        AndRatingBar ratingBar = dialog.findViewById(R.id.rate_bar);
        TaskCallback feedback = new RatingDialogController(dialog.findViewById(R.id.rate_stars_text),
                dialog.findViewById(R.id.rate_thanks), dialog.findViewById(R.id.rate_icon), activity,
                dialog.findViewById(R.id.rate_title), dialog.findViewById(R.id.rate_message));
        // fromUser is ignored, so every rating change, whether made by the user or by code,
        // updates the feedback views.
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> feedback.showRatingFeedback(rating));
        String packageName = activity.getPackageName();
        dialog.findViewById(R.id.rate_submit).setOnClickListener(new RatingSubmitListener(ratingBar, activity, dialog,
                afterAction, "market://details?id=" + packageName,
                "https://play.google.com/store/apps/details?id=" + packageName));
        dialog.setOnCancelListener(new RatingCancelListener(activity, afterAction));
        dialog.show();
        return dialog;
    }
}
