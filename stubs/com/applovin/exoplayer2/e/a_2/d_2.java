// Stand-in for AppLovin's bundled ExoPlayer internals (obfuscated): the seek timestamp converter (not served as a jar).
package com.applovin.exoplayer2.e.a_2;

public interface d_2 {
    long timeUsToTargetTime(long timeUs);
}
