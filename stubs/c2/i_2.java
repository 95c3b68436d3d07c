// Stand-in for ExoPlayer internals (obfuscated): a cache progress listener (not served as a jar).
package c2;

public interface i_2 extends o_2 {
    void b(long contentLength, long bytesCached, float percent);
}
