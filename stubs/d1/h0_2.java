// Stand-in for ExoPlayer internals (obfuscated): the player, whose state holds the media metadata K (not served as a jar).
package d1;

public class h0_2 {
    public final a_2 c = new a_2();

    public static final class a_2 {
        public m1_2 K;
    }
}
