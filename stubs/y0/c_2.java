// Stand-in for Google datatransport internals (obfuscated): the work scheduler (not served as a jar).
package y0;

public interface c_2 {
    void a(t0.p_2 context, int attempt, boolean force);
}
