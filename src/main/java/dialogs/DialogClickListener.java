/*
 * Click handler that closes the dialog it was built with, whichever view was tapped.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Kind 3: the dialog's dismiss button closes the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    private final Dialog dialog;

    public DialogClickListener(Activity activity, Dialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
