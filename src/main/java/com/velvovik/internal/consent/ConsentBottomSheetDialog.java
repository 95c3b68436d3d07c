/*
 * A dialog that places its content inside a bottom sheet managed by a SheetBehavior in a
 * CoordinatorLayout. Each setContentView overload passes through createContentView, which builds
 * the container on first use through ensureContainer and then swaps the given view into the sheet.
 * The cancelable field is shared with the sheet behavior, which is hideable only while the dialog
 * is cancelable, and with the accessibility delegate, which offers a dismiss action under the same
 * rule. When dismissWithAnimation is on, cancel hides the sheet first, and onStart brings back a
 * sheet left hidden.
 */
package com.velvovik.internal.consent;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.applovin.sdk.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public final class ConsentBottomSheetDialog extends AppCompatDialog {

    /**
     * When true, cancel moves a visible sheet to the hidden state instead of cancelling the dialog
     * at once.
     */
    public boolean dismissWithAnimation;
    /**
     * Mirrors the cancelable flag passed to super.setCancelable and drives both the sheet's
     * hideable flag and the accessibility dismiss action.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean canceledOnTouchOutsideSet;

    public FrameLayout container;
    public CoordinatorLayout coordinator;
    public FrameLayout sheet;
    public SheetBehavior behavior;

    /**
     * One callback instance per dialog, so the contains check in ensureContainer can find it.
     */
    public final SheetCallback bottomSheetCallback = new SheetCallback(this);

    public ConsentBottomSheetDialog(Context context) {
        super(context, 2132018359);
        supportRequestWindowFeature(1);
    }

    @Override
    public final void setContentView(int layoutResId) {
        super.setContentView(createContentView(null, layoutResId, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(createContentView(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(createContentView(view, 0, params));
    }

    /**
     * Returns the container that the overloads hand to super.setContentView. A layout id is used
     * only when no view is given. Calling it again removes the earlier content, so the sheet
     * always holds exactly one content view.
     */
    public final FrameLayout createContentView(View contentView, int layoutResId, ViewGroup.LayoutParams params) {
        ensureContainer();
        CoordinatorLayout coordinator = container.findViewById(R.id.coordinator);

        if (layoutResId != 0 && contentView == null) {
            // Inflating against the coordinator with attach set to false gives the view layout
            // params without adding it there; it is added to the sheet below.
            contentView = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }

        sheet.removeAllViews();
        if (params == null) {
            sheet.addView(contentView);
        } else {
            sheet.addView(contentView, params);
        }
        View touchOutsideView = coordinator.findViewById(R.id.touch_outside);
        touchOutsideView.setOnClickListener(new com.adcolony.sdk.j_2(this, 2));

        // Mode 0 ties the delegate's dismiss action to this dialog's cancelable flag.
        ViewCompat.setAccessibilityDelegate(sheet, new DialogAccessibilityDelegate(this, 0));
        sheet.setOnTouchListener(new ConsentTouchListener(0));
        return container;
    }

    /**
     * Builds the view tree only once, guarded by the null container, so later calls reuse the same
     * sheet and behavior. Callers that need behavior call this first, because it is null until
     * then.
     */
    public final void ensureContainer() {
        if (container == null) {
            container = (FrameLayout) View.inflate(getContext(), 2131558460, null);
            coordinator = container.findViewById(R.id.coordinator);

            sheet = new FrameLayout(container.getContext());
            behavior = new SheetBehavior(container.getContext());
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Full width, wrapped height, pinned to the top centre; the behavior attached to these
            // params controls the sheet's position.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            layoutParams.setBehavior(behavior);
            coordinator.addView(sheet, layoutParams);
            ArrayList callbacks = behavior.callbacks;
            if (!callbacks.contains(bottomSheetCallback)) {
                callbacks.add(bottomSheetCallback);
            }
            // Uses the cancelable value current at build time; later changes reach the behavior
            // through setCancelable.
            behavior.setHideable(cancelable);
        }
    }

    /**
     * With animation on and the sheet not yet hidden, only the sheet state changes here;
     * super.cancel runs when animation is off or the sheet is already hidden.
     */
    @Override
    public final void cancel() {
        if ((behavior == null)) ensureContainer();
        SheetBehavior behavior = this.behavior;
        if (dismissWithAnimation && behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            super.cancel();
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            View container_ = container;
            if (container_ != null) {
                container_.setFitsSystemWindows(true);
            }
            CoordinatorLayout coordinator = this.coordinator;
            if (coordinator != null) {
                coordinator.setFitsSystemWindows(true);
            }
        }
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Only a real change is pushed to the behavior; before ensureContainer there is no
        // behavior and the stored flag is read when it is built.
        if (this.cancelable != cancelable) {
            this.cancelable = cancelable;
            SheetBehavior behavior = this.behavior;
            if (behavior != null) {
                behavior.setHideable(cancelable);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Allowing outside-touch cancel also forces the stored cancelable flag on, without calling
        // setCancelable, so the behavior's hideable flag is not updated here.
        if (cancel && !cancelable) {
            cancelable = true;
        }
        canceledOnTouchOutside = cancel;
        canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void onStart() {
        super.onStart();
        SheetBehavior behavior = this.behavior;
        // A sheet left hidden, for example after an animated cancel, is shown collapsed again when
        // the dialog restarts.
        if (behavior != null && behavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // A transparent status bar drawn by the window, plus a full-screen window size, lets
            // the coordinator span the whole screen; onAttachedToWindow then sets
            // fitsSystemWindows so content is inset from the system bars.
            window.setStatusBarColor(Color.TRANSPARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
