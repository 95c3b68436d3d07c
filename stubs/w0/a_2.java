// Stand-in for Google datatransport internals (obfuscated): the client metrics (dropped events by log source) (not served as a jar).
package w0;

import java.util.Map;

public final class a_2 {
    public final Map a;

    public a_2(Map a) {
        this.a = a;
    }
}
