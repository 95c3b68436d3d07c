// Stand-in for ExoPlayer internals (obfuscated): the video frame release helper (refresh period k, vsync offset l) (not served as a jar).
package y2;

public class p_2 {
    public long k;
    public long l;
}
