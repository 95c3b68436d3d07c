/*
 * Makes a BottomSheetDialog for the given activity and fills it from a layout resource. It is made
 * non-cancelable, so a back press or a tap outside does not dismiss it.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Builds the consent dialog as a Material bottom sheet; throws where Material cannot style it. */
public final class ConsentDialogFactory {
    public static Dialog createDialog(Activity activity) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(2131558459);
        return dialog;
    }
}
