// Stand-in for ExoPlayer internals (obfuscated): a consumer (not served as a jar).
package x2;

public interface d_2 {
    void accept(Object value);
}
