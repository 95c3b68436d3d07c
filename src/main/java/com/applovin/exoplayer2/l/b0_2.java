package com.applovin.exoplayer2.l;

/** Argument checks. */
public final class b0_2 {
    private b0_2() {
    }

    public static void p(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
