package com.velvovik.internal.consent;

import android.content.Context;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

/**
 * Keeps the consent sheet's state (collapsed, expanded or hidden) and tells its callbacks of each
 * change. Hiding is refused unless the sheet is hideable.
 */
public class SheetBehavior extends CoordinatorLayout.Behavior<View> {
    public final ArrayList callbacks = new ArrayList();
    public int state = BottomSheetBehavior.STATE_COLLAPSED;
    public boolean draggable = true;
    public boolean hideable;

    public SheetBehavior(Context context) {
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
        if (!hideable && state == BottomSheetBehavior.STATE_HIDDEN) {
            setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void setState(int newState) {
        if (newState == state || (newState == BottomSheetBehavior.STATE_HIDDEN && !hideable)) {
            return;
        }
        state = newState;
        for (Object callback : new ArrayList<>(callbacks)) {
            ((SheetCallback) callback).onStateChanged(newState);
        }
    }
}
