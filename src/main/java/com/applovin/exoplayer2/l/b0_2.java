/*
 * Static helpers: p throws NullPointerException on null, and i(s, "a", 5, "b") writes "a":5,"b":
 * leaving the caller to write the value of b next.
 */
package com.applovin.exoplayer2.l;

import org.json.JSONException;
import org.json.JSONStringer;

/** Argument checks and a JSON writing step. */
public final class b0_2 {
    private b0_2() {
    }

    public static void p(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Writes key1: value, then opens key2. */
    public static JSONStringer i(JSONStringer stringer, String key1, long value, String key2) throws JSONException {
        return stringer.key(key1).value(value).key(key2);
    }
}
