// Stand-in for ExoPlayer internals (obfuscated): a listener event (not served as a jar).
package x2;

public interface j_2 {
    void invoke(Object listener);
}
