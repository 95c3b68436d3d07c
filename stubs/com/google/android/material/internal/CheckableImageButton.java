// Stand-in for Material's CheckableImageButton (not served as a jar): an ImageButton with a checked state.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

public class CheckableImageButton extends ImageButton {
    public boolean d = true;
    private boolean checked;

    public CheckableImageButton(Context context) {
        super(context);
    }

    /**
     * No setChecked here, so this is always false.
     */
    public boolean isChecked() {
        return checked;
    }
}
