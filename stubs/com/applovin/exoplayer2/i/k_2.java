// Stand-in for AppLovin's bundled ExoPlayer internals (obfuscated): a subtitle output buffer (not served as a jar).
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
