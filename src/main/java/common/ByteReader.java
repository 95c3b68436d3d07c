package common;

/** Bytes read from the front, up to a limit. */
public final class ByteReader {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteReader(int size) {
        data = new byte[size];
        limit = size;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final int bytesLeft() {
        return limit - position;
    }

    public final int readUnsignedByte() {
        return data[position++] & 0xff;
    }
}
