// Stand-in for AppLovin's bundled ExoPlayer internals (obfuscated): a decoder that takes released buffers back (not served as a jar).
package com.applovin.exoplayer2.i;

public class c_2 {
    public k_2 released;

    public static void a(c_2 decoder, k_2 buffer) {
        decoder.released = buffer;
    }
}
