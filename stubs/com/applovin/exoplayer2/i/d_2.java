// Stand-in for AppLovin's bundled ExoPlayer internals (obfuscated): a decoder that takes released buffers back (not served as a jar).
package com.applovin.exoplayer2.i;

public class d_2 {
    public k_2 released;

    public void a(k_2 buffer) {
        released = buffer;
    }
}
