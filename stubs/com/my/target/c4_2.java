// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

import android.content.Context;

public class c4_2 {
    public Context context;

    public static void a(c4_2 target, Context context) {
        target.context = context;
    }
}
