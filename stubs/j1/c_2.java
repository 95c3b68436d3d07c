// Stand-in for ExoPlayer internals (obfuscated): the seek timestamp converter (not served as a jar).
package j1;

public interface c_2 {
    long timeUsToTargetTime(long timeUs);
}
