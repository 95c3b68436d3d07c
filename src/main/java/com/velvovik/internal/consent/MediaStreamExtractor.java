/*
 * A multi-purpose value whose four fields change meaning with kind, which each constructor sets.
 * It can hold a SparseArray timeline with a removal callback (kind 6), a code, message and JSON
 * details (kind 1), a consent flow (kind 0), a name with values and a count (kind 3), a frame-sync
 * seeker over a peekable stream (kind 4), or a parsed HTTP status line (kind 7). Methods cast data
 * and output to the layout they expect, so each one works only on the matching kind, and a
 * mismatch throws ClassCastException. ConsentFlowTask keeps its running task in the output of
 * Services.consent.
 */
package com.velvovik.internal.consent;

import android.util.SparseArray;

import ads.ConsentFlow;
import callbacks.RemovalCallback;
import kotlin.jvm.internal.Intrinsics;
import common.ByteReader;
import common.ValueConsumer;
import entries.SpanValue;
import extractor.PeekableInput;
import extractor.SampleNumber;
import extractor.SeekResult;
import extractor.StreamMetadata;
import extractor.TimeSeeker;
import http.HttpVersion;

import java.io.IOException;
import java.io.Serializable;
import java.net.ProtocolException;

import org.json.JSONObject;

import shared.Helpers;
import verify.StateChecks;

public final class MediaStreamExtractor implements TimeSeeker {

    /**
     * Index serves as the timeline cursor, a code, a count or a frame sync marker, depending on
     * kind.
     */
    public int kind;
    public Object output;
    public int index;
    public Object data;

    public MediaStreamExtractor(RemovalCallback callback) {
        kind = 6;
        data = new SparseArray<>();
        this.output = callback;
        index = -1;
    }

    /**
     * Keys must arrive in non-decreasing order, and the first append also checks that the array is
     * empty. Repeating the last key passes the old value to the consumer in output, and
     * SparseArray.append then replaces that entry, so each key keeps one value.
     */
    public final void appendEntry(int key, SpanValue value) {
        int current = this.index;
        boolean allowed = false;
        if (current == -1) {
            StateChecks.checkState(((SparseArray) this.data).size() == 0);
            this.index = 0;
        }
        if (((SparseArray) this.data).size() > 0) {
            SparseArray entries = (SparseArray) this.data;
            int keyAt = entries.keyAt(entries.size() - 1);
            StateChecks.checkArgument(key >= keyAt ? true : allowed);
            if (keyAt == key) {
                ValueConsumer callback = (ValueConsumer) this.output;
                SparseArray values = (SparseArray) this.data;
                callback.accept(values.valueAt(values.size() - 1));
            }
        }
        ((SparseArray) this.data).append(key, value);
    }

    @Override
    public final void release() {
    }

    /**
     * Returns the value stored under the highest key; the timeline must not be empty.
     */
    public final Object lastValue() {
        Object entries;
        Object values = entries = this.data;
        return ((SparseArray) entries).valueAt(((SparseArray) values).size() - 1);
    }

    public MediaStreamExtractor(int code, String message, JSONObject details) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(message, "message");
        this.index = code;
        this.data = message;
        this.output = details;
    }

    public MediaStreamExtractor(Object value, int code, Serializable extra, int kind) {
        this.kind = kind;
        data = value;
        index = code;
        output = extra;
    }

    /** Kind 0 keeps its consent flow in data. */
    public ConsentFlow getFlow() {
        return (ConsentFlow) data;
    }

    public void setFlow(ConsentFlow flow) {
        data = flow;
    }

    public MediaStreamExtractor() {
        kind = 0;
        data = new ConsentFlow(true);
        index = 1;
    }

    public MediaStreamExtractor(String name, String[] values, int count) {
        kind = 3;
        this.data = name;
        this.output = values;
        this.index = count;
    }

    public MediaStreamExtractor(int frameStartMarker, StreamMetadata metadata) {
        kind = 4;
        this.data = metadata;
        this.index = frameStartMarker;
        output = new SampleNumber();
    }

    public MediaStreamExtractor(StreamMetadata metadata, int frameStartMarker) {
        this(frameStartMarker, metadata);
    }

    public MediaStreamExtractor(int code, String message) {
        this(code, message, null);
    }

    /**
     * Accepts an HTTP/1.0, HTTP/1.1 or ICY prefix, a three-digit code and an optional reason after
     * one space. Example: "HTTP/1.1 404 Not Found" gives HTTP_1_1, code 404 and message "Not
     * Found", while "ICY 200" gives HTTP_1_0, code 200 and an empty message.
     */
    public static MediaStreamExtractor parseStatusLine(String statusLine) throws ProtocolException {
        HttpVersion protocol;
        int codeStart;
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            // Only minor version 0 or 1 is accepted, and the character at index 8 must be the
            // space before the code.
            int httpMinorVersion = statusLine.charAt(7) - '0';
            switch (httpMinorVersion) {
                case 0:
                    protocol = HttpVersion.HTTP_1_0;
                    break;
                case 1:
                    protocol = HttpVersion.HTTP_1_1;
                    break;
                default:
                    throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            codeStart = 9;
        } else if (statusLine.startsWith("ICY ")) {
            protocol = HttpVersion.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        int code;
        try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: " + statusLine);
        }

        String message = "";
        // Any text after the code must start with a space, so "HTTP/1.1 200OK" is rejected.
        if (statusLine.length() > codeStart + 3) {
            if (statusLine.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException("Unexpected status line: " + statusLine);
            }
            message = statusLine.substring(codeStart + 4);
        }

        return new MediaStreamExtractor(protocol, code, message, 7);
    }

    /**
     * Scans forward from the peek position one byte at a time for a sync marker whose header
     * passes Helpers.checkFrameHeader, and stops 6 bytes short of the end. On a match the peek
     * position is left at the frame start, and the value in the SampleNumber passed to the check
     * is returned. Otherwise the peek position moves to the end and totalSamples is returned.
     */
    public final long searchPosition(PeekableInput input) throws IOException {
        while (input.getPeekPosition() < input.getLength() - 6L) {
            StreamMetadata metadata = (StreamMetadata) this.data;
            int frameStartMarker = this.index;
            SampleNumber sampleNumber = (SampleNumber) this.output;
            long peekPosition = input.getPeekPosition();
            byte[] header = new byte[2];
            boolean found = false;
            input.peekFully(header, 0, 2);
            // A frame candidate starts with the two-byte sync marker
            if (((header[0] & 0xff) << 8 | header[1] & 0xff) == frameStartMarker) {
                // Up to 14 more bytes fill a 16-byte header buffer. A short read near the end
                // stops early, and the limit records how much was read.
                ByteReader scratch = new ByteReader(16);
                System.arraycopy(header, 0, scratch.data, 0, 2);
                byte[] buffer = scratch.data;
                int read = 0;
                int count;
                for (; read < 14; read += count) {
                    count = input.peek(buffer, 2 + read, 14 - read);
                    if (count == -1) {
                        break;
                    }
                }
                scratch.setLimit(read);
                // Reset and advance return the peek position to the candidate's start, so the peek
                // reads leave no net movement before the header check.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
                found = Helpers.checkFrameHeader(scratch, metadata, frameStartMarker, sampleNumber);
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (peekPosition - input.getPosition()));
            }
            if (found) {
                break;
            }
            input.advancePeekPosition(1);
        }
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return ((StreamMetadata) this.data).totalSamples;
        }
        return ((SampleNumber) this.output).value;
    }

    /**
     * Moves the cursor back while key is below the current entry's key, then forward while the
     * next entry's key is at or below key. It returns the value of the last entry not after key,
     * or the first entry if key comes before all of them. Example: keys 0, 100 and 200 with key
     * 150 give the entry at 100. The cursor persists between calls, and the timeline must not be
     * empty.
     */
    public final Object getValueForTime(int key) {
        if (this.index == -1) {
            this.index = 0;
        }

        while (true) {
            int i = this.index;
            if (i <= 0 || key >= ((SparseArray) data).keyAt(i)) {
                break;
            }
            this.index--;
        }

        while (this.index < ((SparseArray) data).size() - 1 && key >= ((SparseArray) data).keyAt(this.index + 1)) {
            this.index++;
        }

        return ((SparseArray) data).valueAt(this.index);
    }

    /**
     * Finds the frame at or after the peek position, then the next frame at least max(6,
     * minFrameSize) bytes later. If targetSample lies in [left, right), the left frame's position
     * is the result. Past right the result is -2 with the right sample and position; before left
     * it is -1 with the left sample and the starting read position. Example: left 1000, right 1152
     * and target 1100 give targetFound at the left frame.
     */
    @Override
    public final SeekResult seekToTime(PeekableInput input, long targetSample) throws IOException {
        long currentPos = input.getPosition();
        long posLeft = searchPosition(input);
        long seekToPos = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((StreamMetadata) data).minFrameSize));
        long posRight = searchPosition(input);
        long seekToPos2 = input.getPeekPosition();

        if (posLeft > targetSample || posRight <= targetSample) {
            if (posRight <= targetSample) {
                return new SeekResult(-2, posRight, seekToPos2);
            }
            return new SeekResult(-1, posLeft, currentPos);
        }
        return SeekResult.targetFound(seekToPos);
    }

    /**
     * Only kind 7 is formatted, back into status-line form such as "HTTP/1.1 404 Not Found". Any
     * protocol other than HTTP_1_0 prints as 1.1, and other kinds use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 7:
                StringBuilder result = new StringBuilder();
                result.append(this.data == HttpVersion.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1")
                        .append(' ')
                        .append(this.index);
                if (this.output != null) {
                    result.append(' ').append((String) this.output);
                }
                return result.toString();
        }

        return super.toString();
    }
}
