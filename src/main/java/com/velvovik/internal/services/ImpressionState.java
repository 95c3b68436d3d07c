/*
 * Loads the last impression time from preferences and writes it back through the given editor.
 */
package com.velvovik.internal.services;

import android.content.SharedPreferences;

/** The time of the last impression, kept in the SDK's preferences. */
public final class ImpressionState {
    public long lastImpressionTime;

    public final void restore(SharedPreferences.Editor editor, SharedPreferences preferences) {
        // Falls back to the in-memory value when the key is absent; the caller must still apply or
        // commit the editor.
        lastImpressionTime = preferences.getLong("prefs_impression_time", lastImpressionTime);
        editor.putLong("prefs_impression_time", lastImpressionTime);
    }
}
