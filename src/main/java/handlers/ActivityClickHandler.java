/*
 * Finishes the given activity whenever a dialog it is registered on is dismissed, however the
 * dismissal happened.
 */
package handlers;

import android.app.Activity;
import android.content.DialogInterface;

/** Kind 12: a dialog of the activity was dismissed, so the activity closes. */
public final class ActivityClickHandler implements DialogInterface.OnDismissListener {
    private final Activity activity;

    public ActivityClickHandler(Activity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
