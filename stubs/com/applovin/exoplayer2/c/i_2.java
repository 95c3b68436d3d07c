// Stand-in for AppLovin's bundled ExoPlayer internals (obfuscated): a decoder output buffer (not served as a jar).
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
