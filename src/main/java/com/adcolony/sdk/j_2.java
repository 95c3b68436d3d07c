/*
 * Dispatches on kind inside one click handler; only kind 2 has any behaviour, and any other kind
 * ignores the click.
 */
package com.adcolony.sdk;

import android.content.res.TypedArray;
import android.view.View;

import com.velvovik.internal.consent.ConsentBottomSheetDialog;

/**
 * Merged click listener; kind 2: a touch outside the consent sheet cancels the dialog when it is
 * cancelable, showing and closes on outside touches (set explicitly, else the theme's
 * windowCloseOnTouchOutside).
 */
public final class j_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            ConsentBottomSheetDialog dialog = (ConsentBottomSheetDialog) target;
            if (dialog.cancelable && dialog.isShowing()) {
                // The theme is read only when no value is known yet; the value is then cached by
                // setting canceledOnTouchOutsideSet, so later clicks skip the lookup.
                if (!dialog.canceledOnTouchOutsideSet) {
                    TypedArray array = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    // When the theme lacks the attribute, true is used, so outside touches close
                    // the sheet by default.
                    dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                    // The TypedArray is recycled as soon as its one value has been read.
                    array.recycle();
                    dialog.canceledOnTouchOutsideSet = true;
                }
                if (dialog.canceledOnTouchOutside) {
                    dialog.cancel();
                }
            }
        }
    }
}
