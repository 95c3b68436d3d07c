// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class w8_2 {
    public String url;

    public static void a(w8_2 target, z8_2 banner, String url) {
        target.url = url;
    }
}
