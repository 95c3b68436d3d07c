// Stand-in for ExoPlayer internals (obfuscated): the stream metadata (sample rate e, total samples j) (not served as a jar).
package j1;

public class s_2 {
    public long e;
    public long j;
}
