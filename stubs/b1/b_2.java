// Stand-in for Google datatransport internals (obfuscated): a clock (not served as a jar).
package b1;

public interface b_2 {
    long a();
}
