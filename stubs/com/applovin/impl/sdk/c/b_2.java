// Stand-in for an AppLovin SDK internal (obfuscated setting key): the keys are kept by name in the private
// static map "b", which the project reads by reflection.
package com.applovin.impl.sdk.c;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private static final Map<String, b_2> b = new HashMap<>();

    static {
        new b_2("mra");
        new b_2("auto_init_mediation_debugger");
    }

    private final String name;

    private b_2(String name) {
        this.name = name;
        b.put(name, this);
    }

    @Override
    public String toString() {
        return name;
    }
}
