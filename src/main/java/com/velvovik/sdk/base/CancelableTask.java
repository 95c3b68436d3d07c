/*
 * A Runnable that keeps the handler it was posted to, so it can remove itself.
 */
package com.velvovik.sdk.base;

import android.os.Handler;

/** A task posted to a handler that can be taken back before it runs. */
public interface CancelableTask extends Runnable {
    void cancel();

    void setHandler(Handler handler);
}
