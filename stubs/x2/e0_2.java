// Stand-in for ExoPlayer internals (obfuscated): Util (not served as a jar).
package x2;

public final class e0_2 {
    public static long j(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
