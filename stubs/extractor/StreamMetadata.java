// Stand-in for ExoPlayer's FLAC stream metadata (not served as a jar), renamed: sample count, smallest
// frame and block size, sample rate.
package extractor;

public class StreamMetadata {
    public long totalSamples;
    public int minFrameSize;
    public int maxBlockSize;
    public long sampleRate;
}
