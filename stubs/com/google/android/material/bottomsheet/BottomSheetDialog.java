// Stand-in for Material's BottomSheetDialog (not served as a jar): a dialog at the bottom of the
// window. Like Material, it needs a theme with the colorPrimary attribute and refuses others.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialog;

/**
 * There is no BottomSheetBehavior here, so the sheet cannot be dragged or hidden, unlike the real
 * dialog.
 */
public class BottomSheetDialog extends AppCompatDialog {
    public boolean h = true;

    public BottomSheetDialog(Context context) {
        super(context, 0);
        TypedArray a = context.obtainStyledAttributes(new int[]{context.getResources().getIdentifier("colorPrimary", "attr", context.getPackageName())});
        boolean themed = a.hasValue(0);
        a.recycle();
        if (!themed) {
            throw new IllegalArgumentException("The style on this component requires your app theme to define colorPrimary.");
        }
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        h = cancelable;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
