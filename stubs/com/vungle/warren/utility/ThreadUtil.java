// Stand-in for the Vungle SDK (com.vungle.warren.utility): thread checks.
package com.vungle.warren.utility;

import android.os.Looper;

public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
