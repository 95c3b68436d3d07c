// Stand-in for an AppLovin SDK internal (obfuscated setting names): V is a setting whose a() gives its name.
package com.applovin.impl.sdk.c;

public final class a_2 {
    public static final a_2 V = new a_2("AUTO_INIT_MEDIATION_DEBUGGER");

    private final String name;

    private a_2(String name) {
        this.name = name;
    }

    public String a() {
        return name;
    }
}
