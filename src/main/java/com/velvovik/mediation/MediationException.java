/*
 * Checked exception for mediation configuration and setup errors.
 */
package com.velvovik.mediation;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class MediationException extends Exception {
    public MediationException(String message) {
        super(message);
        if (message != null) {
            message.toLowerCase(Locale.US);
        }

    }

    public MediationException(String value, int kind) {
        // Kind 1 uses value as the message itself; any other kind treats value as a missing key,
        // giving "ID not found with key <value>".
        super(kind != 1 ? "ID not found with key ".concat(value) : value);
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(value, "key");
        } else {
            Intrinsics.checkNotNullParameter(value, "message");
        }
    }

    public MediationException(long got, long expect) {
        super("Unexpected audio track timestamp discontinuity: expected " + expect + ", got " + got);
    }
}
