// Stand-in for ExoPlayer internals (obfuscated): media metadata (not served as a jar).
package d1;

public class m1_2 {
}
