// Stand-in for ExoPlayer internals (obfuscated): a receiver of an error (not served as a jar).
package i1;

public interface l_2 {
    void e(Exception error);
}
