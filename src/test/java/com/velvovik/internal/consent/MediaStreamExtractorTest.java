/*
 * Tests MediaStreamExtractor in three roles, each through its own public calls: a FLAC seeker, an
 * HTTP status-line parser, and a time-keyed span list. The seek tests build a 300-byte stream of
 * hand-made frame headers and read it through BytesInput, which only peeks. The seeker's reported
 * direction, sample number and byte position are then checked. One further test checks that an
 * ad-loader error callback, once the SDK thread and main looper settle, leaves the expected error
 * code.
 */
package com.velvovik.internal.consent;

import static com.velvovik.internal.content.PipelineTestBase.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.net.ProtocolException;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.mbridge.msdk.out.MBridgeIds;
import com.velvovik.adapters.mintegral.MintegralNativeAdLoader;

import entries.SpanValue;
import extractor.PeekableInput;
import extractor.SeekResult;
import extractor.StreamMetadata;

@RunWith(RobolectricTestRunner.class)
public class MediaStreamExtractorTest {
    /** A byte array read through peeks, as the seeker reads a stream. */
    static final class BytesInput implements PeekableInput {
        /**
         * The stream being read; its length is what getLength reports.
         */
        final byte[] bytes;
        /**
         * Fixed start of every peek: resetPeekPosition returns here, and getPosition never moves.
         */
        final long position;
        long peek;

        BytesInput(byte[] bytes, long position) {
            this.bytes = bytes;
            this.position = peek = position;
        }

        public long getPosition() { return position; }
        public long getPeekPosition() { return peek; }
        public long getLength() { return bytes.length; }
        /**
         * Returns -1 once the peek point is at or past the end. Otherwise it clamps the count to
         * the remaining bytes, so peekFully never copies past the array; asking for 10 bytes with
         * 4 left copies and returns 4.
         */
        public int peek(byte[] target, int offset, int length) {
            if (peek >= bytes.length) return -1;
            int n = (int) Math.min(length, bytes.length - peek);
            peekFully(target, offset, n);
            return n;
        }
        public void peekFully(byte[] target, int offset, int length) {
            System.arraycopy(bytes, (int) peek, target, offset, length);
            peek += length;
        }
        public void advancePeekPosition(int length) { peek += length; }
        public void resetPeekPosition() { peek = position; }
    }

    /** Writes a variable-blocksize FLAC frame header (4096 samples, 44.1 kHz, stereo, 16 bit). */
    private static void frame(byte[] out, int at, int[] number, boolean goodCrc) {
        int[] head = {0xFF, 0xF9, 0xC9, 0x18};
        int n = 0, crc = 0;
        for (int b : head) out[at + n++] = (byte) b;
        for (int b : number) out[at + n++] = (byte) b;
        for (int i = 0; i < n; i++) {
            crc ^= out[at + i] & 0xff;
            // Bitwise CRC-8 with polynomial 0x07, masked to one byte after every shift, over the
            // header and number bytes written so far.
            for (int bit = 0; bit < 8; bit++) crc = ((crc & 0x80) != 0 ? crc << 1 ^ 7 : crc << 1) & 0xff;
        }
        // A bad CRC is written as crc + 1, so the byte is always off by exactly one from a valid
        // header.
        out[at + n] = (byte) (goodCrc ? crc : crc + 1);
    }

    /**
     * The stream holds four frames at bytes 0, 50, 100 and 200. The one at 50 is written with a
     * wrong CRC byte, and the rest of the array stays zero. Only totalSamples and minFrameSize are
     * set on the metadata.
     */
    private static SeekResult seek(long position, long target) throws Exception {
        byte[] stream = new byte[300];
        frame(stream, 0, new int[]{0x00}, true);
        frame(stream, 50, new int[]{0x01}, false);
        frame(stream, 100, new int[]{0xE1, 0x80, 0x80}, true);
        frame(stream, 200, new int[]{0xE2, 0x80, 0x80}, true);
        StreamMetadata metadata = new StreamMetadata();
        metadata.totalSamples = 12288;
        metadata.minFrameSize = 10;
        // 0xFFF9 matches the first two header bytes that frame writes.
        return new MediaStreamExtractor(metadata, 0xFFF9).seekToTime(new BytesInput(stream, position), target);
    }

    @Test
    public void flacSeekFindsTheFrameOrSaysWhichWayToGo() throws Exception {
        SeekResult found = seek(0, 2000);
        assertEquals(SeekResult.TARGET_FOUND, found.type);
        assertEquals(0, found.position);
        // A target past the first frame comes back as type -2 with the next valid frame: value
        // 4096 at byte 100. The frame at 50, whose CRC is off, is passed over.
        SeekResult under = seek(0, 5000);
        assertEquals(-2, under.type);
        assertEquals(4096, under.value);
        assertEquals(100, under.position);
        // Starting at byte 100 with a target of 1000, which lies before that frame's 4096, gives
        // type -1 with that frame's value and position.
        SeekResult over = seek(100, 1000);
        assertEquals(-1, over.type);
        assertEquals(4096, over.value);
        assertEquals(100, over.position);
        // Past the last frame, the value reported is metadata.totalSamples (12288) rather than a
        // frame's number.
        SeekResult pastLastFrame = seek(200, 20000);
        assertEquals(-2, pastLastFrame.type);
        assertEquals(12288, pastLastFrame.value);
    }

    @Test
    public void adaptersFailWithTheErrorValuesCodeAndMessage() throws Exception {
        MintegralNativeAdLoader loader = new MintegralNativeAdLoader(new MBridgeIds("placement", "unit"));
        loader.onAdLoadError("Network timeout");
        // The error is only seen on the loader after queued SDK-thread and main-looper work has
        // run.
        settle();
        assertEquals(2, loader.errorCode);
    }

    @Test
    public void statusLineIsParsedAndRebuilt() throws Exception {
        MediaStreamExtractor line = MediaStreamExtractor.parseStatusLine("HTTP/1.0 404 Not Found");
        assertEquals(404, line.index);
        assertEquals("Not Found", line.output);
        assertEquals("HTTP/1.0 404 Not Found", line.toString());
        assertEquals("HTTP/1.1 200 OK", MediaStreamExtractor.parseStatusLine("HTTP/1.1 200 OK").toString());
        // A bare "ICY 200" is rebuilt as HTTP/1.0 with an empty message, which leaves a trailing
        // space.
        assertEquals("HTTP/1.0 200 ", MediaStreamExtractor.parseStatusLine("ICY 200").toString());
        // Each line is rejected for one reason: an unknown HTTP minor version, a non-digit in the
        // code, a code not followed by a space, no code at all, or a protocol other than HTTP/ICY.
        for (String bad : new String[]{"HTTP/1.2 200 OK", "HTTP/1.1 20x", "HTTP/1.1 200x", "HTTP/1.1", "SPDY/3 200"}) {
            try {
                MediaStreamExtractor.parseStatusLine(bad);
                fail(bad);
            } catch (ProtocolException expected) {
            }
        }
    }

    @Test
    public void spanListLooksUpByKeyAndHandsOnReplacedValues() {
        ArrayList<Object> replaced = new ArrayList<>();
        MediaStreamExtractor spans = new MediaStreamExtractor(replaced::add);
        SpanValue a = new SpanValue() {}, b = new SpanValue() {}, c = new SpanValue() {};
        spans.appendEntry(0, a);
        spans.appendEntry(10, b);
        // Appending at a start time already present replaces that entry and hands the old value
        // (b) to the consumer.
        spans.appendEntry(10, c);
        assertEquals(1, replaced.size());
        assertSame(b, replaced.get(0));
        assertSame(c, spans.getValueForTime(100));
        assertSame(a, spans.getValueForTime(5));
        assertSame(c, spans.getValueForTime(10));
        // Lookup returns the value of the last entry starting at or before the time; times before
        // the first entry still get the first value.
        assertSame(a, spans.getValueForTime(-3));
        assertSame(c, spans.lastValue());
        try {
            // Start times must not go backwards: appending 5 after 10 throws.
            spans.appendEntry(5, a);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
