// Stand-in for ExoPlayer internals (obfuscated): a video size (not served as a jar).
package y2;

public class u_2 {
}
