// Stand-in for an IronSource SDK internal (obfuscated): the descriptors of its internal events.
package com.ironsource.sdk.a;

public class h_2 {
    public static final h_2 r = new h_2("destroyAdViewFailed");

    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
