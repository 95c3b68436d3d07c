// Stand-in for Google datatransport internals (obfuscated): one (reason, count) pair of a log source (not served as a jar).
package z0;

public final class i_2 {
    public final String a;
    public final String b;

    public i_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
