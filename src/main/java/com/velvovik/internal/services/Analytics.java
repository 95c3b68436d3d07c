/*
 * Writes each event to Logcat under the tag CAS.AI and forwards it to the optional listener.
 */
package com.velvovik.internal.services;

import android.os.Bundle;
import android.util.Log;

/**
 * Ad events for the app's analytics. enabledFlags picks what is logged: 1 agent, 2 banner, 4
 * last-page events, 0x10 show failures, 0x80 and 0x100 impressions; valueMultiplier scales
 * impression values unless 0x80 or 0x100 alone is set.
 */
public final class Analytics {
    public int enabledFlags;
    public double valueMultiplier = 1.0;
    /** Receives each logged event; the app sets it to forward events. */
    public Listener listener;

    public final void logEvent(Bundle params, String name) {
        Log.d("CAS.AI", "Analytics event " + name + " " + params);
        // Read into a local once, so a listener cleared from another thread between the check and
        // the call cannot cause a NullPointerException.
        Listener listener = this.listener;
        if (listener != null) {
            listener.onEvent(name, params);
        }
    }

    public interface Listener {
        void onEvent(String name, Bundle params);
    }
}
