// Stand-in for Google Play Core's review service client (Play review, not served). There is no Play Store
// here, so it has no service (a = null) and callers take their own fallback.
package com.google.android.play.core.review;

import android.content.Context;

import reviewservice.Logger;
import reviewservice.ReviewService;

public class e_2 {
    public static final Logger c = new Logger("ReviewService");
    public ReviewService a;
    public final String b;

    public e_2(Context context) {
        this.b = context.getPackageName();
    }
}
