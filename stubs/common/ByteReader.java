// Stand-in for ExoPlayer's parsable byte array (not served as a jar), renamed: a buffer whose first limit
// bytes are valid.
package common;

public class ByteReader {
    public final byte[] data;
    public int limit;

    public ByteReader(int capacity) {
        this.data = new byte[capacity];
        this.limit = capacity;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
