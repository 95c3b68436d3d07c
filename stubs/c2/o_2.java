// Stand-in for ExoPlayer internals (obfuscated): the cache progress listener type (not served as a jar).
package c2;

public interface o_2 {
}
