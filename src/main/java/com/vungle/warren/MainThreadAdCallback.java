package com.vungle.warren;

import com.vungle.warren.error.a_2;
import com.vungle.warren.utility.MainThreadExecutor;
import com.vungle.warren.utility.ThreadUtil;

import java.util.concurrent.ExecutorService;

import dispatch.IndexedRunnable;

/**
 * Forwards load callbacks to the delegate, posting them through the executor when the
 * caller is not on the main thread.
 */
public class MainThreadAdCallback implements LoadAdCallback {

    public final LoadAdCallback delegate;
    public final ExecutorService executor;

    /**
     * The executor must be non-null whenever a non-null callback fires off the main thread,
     * because it is only touched on that path.
     */
    public MainThreadAdCallback(MainThreadExecutor executor, LoadAdCallback callback) {
        delegate = callback;
        this.executor = executor;
    }

    /**
     * Two wrappers are equal when both delegate and executor are equal, null matching null.
     * hashCode below uses the same two fields so the two methods stay consistent.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MainThreadAdCallback that = (MainThreadAdCallback) o;

        LoadAdCallback delegate = that.delegate;
        if (this.delegate != null ? !this.delegate.equals(delegate) : delegate != null)
            return false;

        ExecutorService executor = that.executor;
        if (this.executor != null ? !this.executor.equals(executor) : executor != null)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = delegate != null ? delegate.hashCode() : 0;

        result = 31 * result + (executor != null ? executor.hashCode() : 0);
        return result;
    }

    /**
     * Forwards the load event to the delegate on the main thread.
     *
     * @param id the placement reference id of the loaded ad
     */
    @Override
    public final void onAdLoad(final String id) {
        // A null delegate turns both callbacks into no-ops, and the executor is never used.
        if (delegate == null) {
            return;
        }
        // On the main thread the delegate runs synchronously before this method returns. Otherwise
        // the call is queued and runs later.
        if (ThreadUtil.isMainThread()) {
            delegate.onAdLoad(id);
        } else {
            executor.execute(new IndexedRunnable(this, id, 15));
        }
    }

    /**
     * Forwards the error to the delegate on the main thread.
     *
     * @param id the placement reference id of the ad
     */
    @Override
    public final void onError(final String id, final a_2 exception) {
        if (delegate == null) {
            return;
        }
        if (ThreadUtil.isMainThread()) {
            delegate.onError(id, exception);
        } else {
            executor.execute(new com.adcolony.sdk.a_2(this, id, exception, 21, 0));
        }
    }
}
