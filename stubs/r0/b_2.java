// Stand-in for Google datatransport internals (obfuscated): an upload request (URL, body, API key) (not served as a jar).
package r0;

import java.net.URL;

public final class b_2 {
    public final URL a;
    public final Object b;
    public final String c;

    public b_2(URL a, Object b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
