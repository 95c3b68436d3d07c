// Stand-in for the Vungle SDK (com.vungle.warren.model, obfuscated cookie): a named set of stored values.
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

public class i_2 {
    public final String identifier;
    public final Map<String, Object> values = new HashMap<>();

    public i_2(String identifier) {
        this.identifier = identifier;
    }

    public void d(Object value, String key) {
        values.put(key, value);
    }
}
