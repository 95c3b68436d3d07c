/*
 * Forwards a single image load's outcome straight to a LoadCallback: onLoaded when the resource
 * arrives and onCleared when the load is cleared. Nothing happens when the callback is null.
 */
package app.promo;

import android.graphics.drawable.Drawable;

import request.LoadListener;

import review.ReviewTask;

public final class SingleCallbackTarget implements LoadListener {
    public final LoadCallback callback;

    public SingleCallbackTarget(ReviewTask reviewTask) {
        this.callback = reviewTask;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        if (this.callback != null) {
            this.callback.onLoaded();
        }
    }

    @Override
    public final void onLoadCleared() {
        if (this.callback != null) {
            this.callback.onCleared();
        }
    }
}
