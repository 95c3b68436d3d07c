// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class l2_2 {
    public int calls;

    public static void a(l2_2 target) {
        target.calls++;
    }
}
