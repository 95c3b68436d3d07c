/*
 * Adds nothing to BottomSheetBehavior: it only passes the context to the superclass constructor,
 * so all sheet behaviour is Material's own.
 */
package com.velvovik.internal.consent;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The consent sheet's behaviour: Material's BottomSheetBehavior under the name the dialog uses. */
public class SheetBehavior extends BottomSheetBehavior {
    public SheetBehavior(Context context) {
        super(context);
    }
}
