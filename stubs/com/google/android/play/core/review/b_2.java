// Stand-in for Google Play Core's ReviewManager (Play review, not served): launching the flow finishes at once.
package com.google.android.play.core.review;

import android.app.Activity;

import concurrent.ReviewTask;

public class b_2 {
    public final e_2 a;

    public b_2(e_2 client) {
        this.a = client;
    }

    public ReviewTask a(Activity activity, ReviewInfo reviewInfo) {
        ReviewTask task = new ReviewTask();
        task.setResult(null);
        return task;
    }
}
