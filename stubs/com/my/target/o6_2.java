// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class o6_2 {
    public boolean value;

    public static void a(o6_2 target, boolean value) {
        target.value = value;
    }
}
