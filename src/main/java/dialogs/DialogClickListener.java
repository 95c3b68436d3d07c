package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/** Kind 3: the dialog's dismiss button closes the dialog. */
public final class DialogClickListener implements View.OnClickListener {
    private final Activity activity;
    private final Dialog dialog;
    private final int kind;

    public DialogClickListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
