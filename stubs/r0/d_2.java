// Stand-in for Google datatransport internals (obfuscated): the CCT transport backend (encoder, read timeout) (not served as a jar).
package r0;

import java.io.IOException;
import java.io.Writer;

public class d_2 {
    public final Encoder a;
    public final int g;

    public interface Encoder {
        void l(Object value, Writer writer) throws w4.b_2, IOException;
    }

    public d_2(Encoder a, int g) {
        this.a = a;
        this.g = g;
    }
}
