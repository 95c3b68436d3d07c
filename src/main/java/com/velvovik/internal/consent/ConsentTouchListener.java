/*
 * A touch listener whose answer is fixed when it is built. It consumes every event when kind is 0
 * and lets every event pass for any other kind.
 */
package com.velvovik.internal.consent;

import android.view.MotionEvent;
import android.view.View;

/** Kind 0: the sheet keeps every touch, so none falls through to the outside area behind it. */
public final class ConsentTouchListener implements View.OnTouchListener {
    public final int kind;

    public ConsentTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return kind == 0;
    }
}
