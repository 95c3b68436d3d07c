// Stand-in for Google Play Core internals (obfuscated, not served): the review client's remote call;
// kind 3 completes its source with a ReviewInfo.
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.review.ReviewInfo;

import tasks.CompletionSource;

public final class e_2 implements Runnable {
    public final CompletionSource c;
    public final int d;

    public e_2(Object client, CompletionSource source, CompletionSource result, int kind) {
        this.c = result;
        this.d = kind;
    }

    @Override
    public final void run() {
        if (d == 3) {
            c.setResult(new ReviewInfo());
        }
    }
}
