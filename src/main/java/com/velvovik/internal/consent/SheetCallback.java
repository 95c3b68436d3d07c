/*
 * Watches a bottom sheet's state changes and cancels the owning dialog when the sheet reaches
 * STATE_HIDDEN; every other state is ignored.
 */
package com.velvovik.internal.consent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Cancels the dialog once its sheet is hidden. */
public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final ConsentBottomSheetDialog dialog;

    public SheetCallback(ConsentBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // cancel() runs the dialog's cancel listener, if one is set, and then dismisses the
            // dialog.
            dialog.cancel();
        }
    }
}
