package extractor;

/** A seek step's outcome: -1 target before, -2 target after, 0 found; with the position to go on from. */
public final class SeekResult {
    public final int type;
    public final long timestamp;
    public final long position;

    public SeekResult(int type, long timestamp, long position) {
        this.type = type;
        this.timestamp = timestamp;
        this.position = position;
    }

    public static SeekResult targetFound(long position) {
        return new SeekResult(0, -1L, position);
    }
}
