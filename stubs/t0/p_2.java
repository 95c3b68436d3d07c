// Stand-in for Google datatransport internals (obfuscated): a transport context (not served as a jar).
package t0;

public final class p_2 {
    public final String a;

    public p_2(String a) {
        this.a = a;
    }
}
