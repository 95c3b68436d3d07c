// Stand-in for ExoPlayer internals (obfuscated): device info (not served as a jar).
package d1;

public class p_2 {
}
