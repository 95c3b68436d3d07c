// Stand-in for ExoPlayer's timestamp seeker (not served as a jar), renamed: finds where in a stream a
// sample time lies, one guess at a time.
package extractor;

import java.io.IOException;

public interface TimeSeeker {
    SeekResult seekToTime(PeekableInput input, long targetSample) throws IOException;

    void release();
}
