/*
 * An accessibility delegate whose mode picks how the target is cast and what it reports. Modes 0
 * and 1 serve bottom sheet dialogs: they add a dismiss action and mark the node dismissable only
 * while the dialog allows it, and carry out that action by cancelling the dialog. Mode 2 reports a
 * CheckableImageButton's checkable and checked state on nodes and events. Any other mode sets a
 * NavigationMenuItemView's checkable flag.
 */
package com.velvovik.internal.consent;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class DialogAccessibilityDelegate extends AccessibilityDelegateCompat {

    /**
     * Selects the target type: 0 is a ConsentBottomSheetDialog, 1 a BottomSheetDialog, 2 a
     * CheckableImageButton and any other value a NavigationMenuItemView. A target that does not
     * match its mode fails with a ClassCastException on first use.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public DialogAccessibilityDelegate(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * A dismiss action cancels the dialog and reports it as handled only when the dialog allows
     * it; other actions, and a blocked dismiss, fall through to the default handling.
     */
    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        switch (mode) {
            case 0:
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
                    ConsentBottomSheetDialog dialog = ((ConsentBottomSheetDialog)target);
                    // Reads the same cancelable flag that setCancelable keeps in sync with the
                    // sheet's hideable state.
                    if (dialog.cancelable) {
                        ((ConsentBottomSheetDialog)target).cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);

            case 1:
                if (action == AccessibilityNodeInfoCompat.ACTION_DISMISS) {
                    BottomSheetDialog dialog = ((BottomSheetDialog)target);
                    if (dialog.h) {
                        ((BottomSheetDialog)target).cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(host, action, args);

            default:
                return super.performAccessibilityAction(host, action, args);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfoCompat infoCompat;
        switch (mode) {
            // The dismiss action is offered only while the dialog is cancelable; otherwise the
            // node is explicitly marked not dismissable.
            case 0:
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (((ConsentBottomSheetDialog)target).cancelable) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    infoCompat = info;
                    infoCompat.setDismissable(true);
                    return;
                }
                info.setDismissable(false);
                return;
            // Same rule as mode 0, using the dialog's field h as the condition.
            case 1:
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (((BottomSheetDialog)target).h) {
                    info.addAction(AccessibilityNodeInfoCompat.ACTION_DISMISS);
                    infoCompat = info;
                } else {
                    info.setDismissable(false);
                    return;
                }
                infoCompat.setDismissable(true);
                return;
            // Copies the button's field d as checkable and its current checked state.
            case 2:
                super.onInitializeAccessibilityNodeInfo(host, info);
                CheckableImageButton button = (CheckableImageButton) target;
                info.setCheckable(button.d);
                info.setChecked(button.isChecked());
                return;
            // Covers every mode above 2 and below 0, not only 3.
            default:
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setCheckable(((NavigationMenuItemView) target).k);
        }
    }

    /**
     * Only mode 2 adds data to events: its checked state. Every other mode keeps the default
     * event.
     */
    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        switch (mode) {
            case 2:
                super.onInitializeAccessibilityEvent(host, event);
                event.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(host, event);
                return;
        }
    }
}
