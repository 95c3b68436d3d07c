// Stand-in for ExoPlayer's seek search result (not served as a jar), renamed: one guess; -1 the target
// lies before value, -2 after it, 0 found at position.
package extractor;

public class SeekResult {
    public static final int TARGET_FOUND = 0;
    public final int type;
    public final long value;
    public final long position;

    public SeekResult(int type, long value, long position) {
        this.type = type;
        this.value = value;
        this.position = position;
    }

    public static SeekResult targetFound(long position) {
        // Value is -1 here; ExoPlayer's found result uses C.TIME_UNSET.
        return new SeekResult(TARGET_FOUND, -1L, position);
    }
}
