// Stand-in for ExoPlayer's extractor input (FLAC seeking; not served as a jar), renamed: input read ahead
// of its position by peeking; peeks can be reset to the position.
package extractor;

import java.io.IOException;

public interface PeekableInput {
    long getPosition();

    long getPeekPosition();

    long getLength();

    /** Reads up to length bytes ahead, or -1 at the end of input. */
    int peek(byte[] target, int offset, int length) throws IOException;

    void peekFully(byte[] target, int offset, int length) throws IOException;

    void advancePeekPosition(int length) throws IOException;

    void resetPeekPosition();
}
