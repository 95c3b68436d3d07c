// Stand-in for Google datatransport internals (obfuscated): an upload response (status, redirect, next request wait) (not served as a jar).
package r0;

import java.net.URL;

public final class c_2 {
    public final int a;
    public final URL b;
    public final long c;

    public c_2(int a, URL b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
