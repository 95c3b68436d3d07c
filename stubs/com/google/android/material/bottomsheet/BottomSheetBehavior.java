// Stand-in for Material's BottomSheetBehavior (not served as a jar): keeps the sheet's state (collapsed,
// expanded or hidden) and tells its callbacks of each change. Hiding is refused unless the sheet is hideable.
// The sheet lies at the parent's bottom, or just below it when hidden.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

public class BottomSheetBehavior extends CoordinatorLayout.Behavior<View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;
    public final ArrayList callbacks = new ArrayList();
    public int state = STATE_COLLAPSED;
    public boolean draggable = true;
    public boolean hideable;

    public BottomSheetBehavior(Context context) {
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
        if (!hideable && state == STATE_HIDDEN) {
            setState(STATE_COLLAPSED);
        }
    }

    public void setState(int newState) {
        if (newState == state || (newState == STATE_HIDDEN && !hideable)) {
            return;
        }
        state = newState;
        for (Object callback : new ArrayList<>(callbacks)) {
            ((BottomSheetCallback) callback).onStateChanged(newState);
        }
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Collapsed and expanded both place the whole sheet at the bottom here; the real behavior
        // shows only the peek height when collapsed.
        int top = state == STATE_HIDDEN ? parent.getHeight() : parent.getHeight() - child.getHeight();
        child.offsetTopAndBottom(top - child.getTop());
        return true;
    }

    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(int newState);
    }
}
