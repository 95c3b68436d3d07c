// Stand-in for an IronSource SDK internal (obfuscated): its internal event reporter, which keeps
// the reported events (nothing is sent).
package com.ironsource.sdk.a;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class f_2 {
    public static final List<String> reported = new ArrayList<>();

    public static void a(h_2 event, Map<String, Object> params) {
        reported.add(event.name + " " + params);
    }
}
