// Stand-in for ExoPlayer's FLAC frame reader (not served as a jar), renamed: its frame-header check.
package shared;

import common.ByteReader;
import extractor.SampleNumber;
import extractor.StreamMetadata;

public final class Helpers {
    /**
     * Checks that scratch holds a whole FLAC frame header starting with the marker: valid codes,
     * a well-formed coded number and a matching CRC-8. On success the frame's first sample number
     * goes into sampleNumber. The scratch limit counts the bytes read after the two marker bytes.
     */
    public static boolean checkFrameHeader(ByteReader scratch, StreamMetadata metadata, int frameStartMarker, SampleNumber sampleNumber) {
        byte[] data = scratch.data;
        int end = scratch.limit + 2;
        if (end < 6 || ((data[0] & 0xff) << 8 | data[1] & 0xff) != frameStartMarker) {
            return false;
        }
        int blockSizeCode = (data[2] & 0xff) >> 4;
        int sampleRateCode = data[2] & 0x0f;
        int channelCode = (data[3] & 0xff) >> 4;
        int sampleSizeCode = (data[3] >> 1) & 7;
        // Only reserved code values are rejected here; ExoPlayer's frame reader also rejects a
        // header whose block size, sample rate, channels or sample size disagree with the stream
        // metadata.
        if (blockSizeCode == 0 || sampleRateCode == 15 || channelCode > 10 || sampleSizeCode == 3 || sampleSizeCode == 7 || (data[3] & 1) != 0) {
            return false;
        }
        // The frame or sample number is coded like UTF-8: the leading ones of the first byte give
        // the length, each following byte carries 6 bits.
        int first = data[4] & 0xff;
        int ones = Integer.numberOfLeadingZeros(~(first << 24));
        if (ones == 1 || ones > 7) {
            return false;
        }
        long number = first & (0x7f >> ones);
        int pos = 5;
        for (int i = 1; i < ones; i++, pos++) {
            if ((data[pos] & 0xc0) != 0x80) {
                return false;
            }
            number = number << 6 | (data[pos] & 0x3f);
        }
        pos += blockSizeCode == 6 ? 1 : blockSizeCode == 7 ? 2 : 0;
        pos += sampleRateCode == 12 ? 1 : sampleRateCode == 13 || sampleRateCode == 14 ? 2 : 0;
        if (pos >= end) {
            return false;
        }
        int crc = 0;
        for (int i = 0; i < pos; i++) {
            crc ^= data[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = ((crc & 0x80) != 0 ? crc << 1 ^ 0x07 : crc << 1) & 0xff;
            }
        }
        if (crc != (data[pos] & 0xff)) {
            return false;
        }
        // A fixed-blocksize stream (marker bit 0) numbers its frames, a variable one its samples.
        sampleNumber.value = (frameStartMarker & 1) == 0 ? number * metadata.maxBlockSize : number;
        return true;
    }
}
