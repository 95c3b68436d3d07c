/*
 * On the first attach to a window, this listener unregisters itself and asks the view to dispatch
 * window insets again; both mode branches make the same request.
 */
package com.velvovik.internal.consent;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class InsetsOnAttachListener implements View.OnAttachStateChangeListener {

    public final int mode;

    public InsetsOnAttachListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Unregistering first limits the request to once per registration, even if the view is
        // later detached and attached again.
        view.removeOnAttachStateChangeListener(this);
        switch (mode) {
            case 0:
                ViewCompat.requestApplyInsets(view);
                break;
            default:
                ViewCompat.requestApplyInsets(view);
                break;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
