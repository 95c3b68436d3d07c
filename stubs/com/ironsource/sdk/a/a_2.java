// Stand-in for an IronSource SDK internal (obfuscated): the builder of an event's parameters.
package com.ironsource.sdk.a;

import java.util.HashMap;

public class a_2 {
    public final HashMap<String, Object> a = new HashMap<>();

    public a_2 a(String key, Object value) {
        a.put(key, value);
        return this;
    }
}
