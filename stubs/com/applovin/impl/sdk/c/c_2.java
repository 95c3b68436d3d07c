// Stand-in for an AppLovin SDK internal (obfuscated settings manager): a(key, value) sets a setting.
package com.applovin.impl.sdk.c;

import java.util.HashMap;
import java.util.Map;

public final class c_2 {
    private final Map<b_2, Object> values = new HashMap<>();

    public void a(b_2 key, Object value) {
        values.put(key, value);
    }

    public Object get(String name) {
        for (Map.Entry<b_2, Object> e : values.entrySet()) {
            if (e.getKey().toString().equals(name)) return e.getValue();
        }
        return null;
    }
}
