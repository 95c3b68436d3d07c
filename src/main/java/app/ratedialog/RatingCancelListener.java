/*
 * Runs a stored callback when a dialog is cancelled, but only if the callback exists and the
 * activity is neither destroyed nor finishing.
 */
package app.ratedialog;

import android.app.Activity;
import android.content.DialogInterface;

public final class RatingCancelListener implements DialogInterface.OnCancelListener {
    public final Runnable onCancelAction;
    public final Activity activity;

    public RatingCancelListener(Activity activity, com.unity3d.services.ads.operation.show.a_2 runnable) {
        this.onCancelAction = runnable;
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Runnable runnable = this.onCancelAction;
        // A null callback or a dying activity makes cancellation a no-op.
        if (runnable == null || this.activity.isDestroyed() || this.activity.isFinishing()) {
            return;
        }
        runnable.run();
    }
}
