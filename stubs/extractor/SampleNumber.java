// Stand-in for ExoPlayer's FLAC sample number holder (not served as a jar), renamed.
package extractor;

/** Holds the sample number a frame header gives. */
public class SampleNumber {
    public long value;
}
