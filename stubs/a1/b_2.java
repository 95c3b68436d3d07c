// Stand-in for Google datatransport internals (obfuscated): the critical section run under the synchronization guard (not served as a jar).
package a1;

public interface b_2 {
    Object execute();
}
