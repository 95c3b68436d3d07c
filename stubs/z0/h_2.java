// Stand-in for Google datatransport internals (obfuscated): a function applied by the event store (not served as a jar).
package z0;

public interface h_2 {
    Object apply(Object value);
}
