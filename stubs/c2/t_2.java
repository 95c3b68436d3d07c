// Stand-in for ExoPlayer internals (obfuscated): the cache writer, holding its progress listener (not served as a jar).
package c2;

public class t_2 {
    public o_2 e;
}
