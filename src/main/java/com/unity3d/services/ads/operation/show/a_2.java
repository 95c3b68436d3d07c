/*
 * Finishes the activity given at construction when run, holding it strongly until then.
 */
package com.unity3d.services.ads.operation.show;

import android.app.Activity;

/** The rating dialog's after-action: the user was leaving the screen, so it closes. */
public final class a_2 implements Runnable {
    public final Activity a;

    public a_2(Activity activity) {
        this.a = activity;
    }

    @Override
    public final void run() {
        a.finish();
    }
}
