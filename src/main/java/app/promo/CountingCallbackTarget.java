/*
 * Counts down a shared array of pending image loads and notifies one callback when the count
 * reaches zero: onLoaded if no load sharing the array was cleared, onCleared otherwise. Instances
 * built with the same counters array share the countdown, so counters[0] must hold the number of
 * loads before any of them finishes.
 */
package app.promo;

import android.graphics.drawable.Drawable;

import request.LoadListener;

import screen.ImagesLoadedCallback;

public final class CountingCallbackTarget implements LoadListener {
    public final LoadCallback callback;
    // [0] = loads still pending, [1] = set to 1 once any load was cleared
    public final int[] counters;

    public CountingCallbackTarget(ImagesLoadedCallback imagesLoadedCallback, int[] counters) {
        this.callback = imagesLoadedCallback;
        this.counters = counters;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
        if (this.callback != null) {
            // Each result decrements the shared count, and the callback fires only on the step to
            // zero, e.g. 3 to 2 to 1 to 0 on the third result.
            int i = counters[0] - 1;
            counters[0] = i;
            if (i == 0) {
                // counters[1] is still 0 here only if no listener sharing the array has seen a
                // clear.
                if (counters[1] == 0) {
                    this.callback.onLoaded();
                } else {
                    this.callback.onCleared();
                }
            }
        }
    }

    @Override
    public final void onLoadCleared() {
        if (this.callback == null) {
            return;
        }
        int i = counters[0] - 1;
        counters[0] = i;
        // The clear is flagged even when the count is not yet zero, so a later final success still
        // reports onCleared.
        counters[1] = 1;
        if (i == 0) {
            this.callback.onCleared();
        }
    }
}
