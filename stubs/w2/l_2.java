// Stand-in for ExoPlayer internals (obfuscated): the cache progress callback (not served as a jar).
package w2;

public interface l_2 {
    void b(long contentLength, long bytesCached, long newBytesCached);
}
