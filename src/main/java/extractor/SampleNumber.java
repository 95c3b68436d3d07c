package extractor;

/** The first sample number of a frame, set by a frame-header check. */
public final class SampleNumber {
    public long value;
}
