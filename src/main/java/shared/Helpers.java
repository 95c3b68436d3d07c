package shared;

import android.content.Context;
import android.content.SharedPreferences;

import common.ByteReader;
import extractor.SampleNumber;
import extractor.StreamMetadata;
import storage.ConfigStorage;

public final class Helpers {
    private Helpers() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return ConfigStorage.getPreferences(context);
    }

    /**
     * Checks a FLAC frame header in scratch (marker included): reserved bits clear, a valid coded
     * number and a matching CRC-8. On success the frame's first sample number goes to sampleNumber.
     */
    public static boolean checkFrameHeader(ByteReader scratch, StreamMetadata metadata, int frameStartMarker, SampleNumber sampleNumber) {
        byte[] data = scratch.data;
        int limit = scratch.limit;
        if (limit < 6 || ((data[0] & 0xff) << 8 | data[1] & 0xff) != frameStartMarker) {
            return false;
        }
        if ((data[3] & 1) != 0 || (data[3] >> 4 & 0xf) > 10 || (data[2] >> 4 & 0xf) == 0) {
            return false;
        }
        int first = data[4] & 0xff;
        int extra = first < 0x80 ? 0 : first >= 0xc0 && first < 0xe0 ? 1 : first >= 0xe0 && first < 0xf0 ? 2
                : first >= 0xf0 && first < 0xf8 ? 3 : first >= 0xf8 && first < 0xfc ? 4 : first >= 0xfc && first < 0xfe ? 5
                : first == 0xfe ? 6 : -1;
        if (extra < 0 || 5 + extra >= limit) {
            return false;
        }
        long number = extra == 0 ? first : first & (0x3f >> extra);
        for (int i = 5; i < 5 + extra; i++) {
            if ((data[i] & 0xc0) != 0x80) {
                return false;
            }
            number = number << 6 | data[i] & 0x3f;
        }
        int end = 5 + extra;
        int blockSizeCode = data[2] >> 4 & 0xf;
        end += blockSizeCode == 6 ? 1 : blockSizeCode == 7 ? 2 : 0;
        int rateCode = data[2] & 0xf;
        end += rateCode == 12 ? 1 : rateCode == 13 || rateCode == 14 ? 2 : 0;
        if (end >= limit) {
            return false;
        }
        int crc = 0;
        for (int i = 0; i < end; i++) {
            crc ^= data[i] & 0xff;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 0x07) & 0xff : crc << 1 & 0xff;
            }
        }
        if (crc != (data[end] & 0xff)) {
            return false;
        }
        // Fixed-block streams (marker bit 0 clear) number frames, variable-block streams samples.
        sampleNumber.value = (frameStartMarker & 1) == 0 ? number * metadata.maxBlockSizeSamples : number;
        return true;
    }
}
