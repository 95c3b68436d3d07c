// Stand-in for an AppLovin SDK internal (obfuscated core object): gives the settings manager through H().
package com.applovin.impl.sdk;

import com.applovin.impl.sdk.c.c_2;

public final class o_2 {
    private final c_2 settings = new c_2();

    public c_2 H() {
        return settings;
    }
}
