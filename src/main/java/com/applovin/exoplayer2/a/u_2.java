package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.app.Dialog;

import concurrent.ReviewTask;
import tasks.ResultListener;

/** Merged lambda; kind 13: once the review flow ends, dismiss the rating dialog and run the after-action while the activity lives. */
public final class u_2 implements ResultListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public u_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    @Override
    public final void onRequestFinished(ReviewTask reviewTask) {
        if (d == 13) {
            Activity activity = (Activity) a;
            Runnable runnable = (Runnable) c;
            ((Dialog) b).dismiss();
            if (runnable != null && !activity.isDestroyed() && !activity.isFinishing()) {
                runnable.run();
            }
        }
    }
}
