package extractor;

/** What a stream's header says of its frames. */
public class StreamMetadata {
    public long totalSamples;
    public int minFrameSize;
    /** Samples per block when the stream uses fixed blocks. */
    public int maxBlockSizeSamples;
}
