// Stand-in for AndroidX Core's WindowCompat (not served as a jar): hands on to the framework Window.
package androidx.core.view;

import android.view.Window;

public final class WindowCompat {
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        // Needs API 30, unlike WindowCompat.
        window.setDecorFitsSystemWindows(fits);
    }
}
