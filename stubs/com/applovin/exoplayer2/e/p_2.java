// Stand-in for AppLovin's bundled ExoPlayer internals (obfuscated): a seeker (not served as a jar).
package com.applovin.exoplayer2.e;

public class p_2 {
    public long a(long timeUs) {
        return timeUs;
    }
}
