// Stand-in for ExoPlayer internals (obfuscated): a cue group (not served as a jar).
package k2;

public class d_2 {
}
