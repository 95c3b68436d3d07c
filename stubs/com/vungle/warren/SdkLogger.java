// Stand-in for the Vungle SDK (com.vungle.warren logger): writes to the Android log.
package com.vungle.warren;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void debug(String tag, String context, String message) {
        Log.d(tag, context + ": " + message);
    }

    public static void error(String context, String message) {
        Log.e("Vungle", context + ": " + message);
    }

    public static void e(String tag, String context, String message) {
        Log.e(tag, context + ": " + message);
    }
}
