package extractor;

/** What a FLAC stream's header tells: sample count, smallest frame and block size. */
public class StreamMetadata {
    public long totalSamples;
    public int minFrameSize;
    public int maxBlockSize;
}
