package extractor;

import java.io.IOException;

/** Finds where in a stream a sample time lies, one guess at a time. */
public interface TimeSeeker {
    SeekResult seekToTime(PeekableInput input, long targetSample) throws IOException;

    void release();
}
