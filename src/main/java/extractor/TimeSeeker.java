package extractor;

import java.io.IOException;

/** Finds where in an input a sample lies. */
public interface TimeSeeker {
    SeekResult seekToTime(PeekableInput input, long targetSample) throws IOException;

    void release();
}
