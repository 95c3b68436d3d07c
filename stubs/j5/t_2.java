// Stand-in for Google datatransport internals (obfuscated): the client metrics builder (not served as a jar).
package j5;

import java.util.Map;

public final class t_2 {
    public t_2(int kind) {
    }

    public w0.a_2 a(Map map) {
        return new w0.a_2(map);
    }
}
