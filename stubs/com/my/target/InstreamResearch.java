// Stand-in for myTarget SDK internals (obfuscated) (not served as a jar).
package com.my.target;

public class InstreamResearch {
    public String url;

    public static void a(InstreamResearch target, w2_2 banner, String url) {
        target.url = url;
    }
}
