package extractor;

/** Holds the sample number a frame header gives. */
public class SampleNumber {
    public long value;
}
