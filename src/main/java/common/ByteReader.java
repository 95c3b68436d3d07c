package common;

/** A byte buffer of which the first limit bytes are valid. */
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
