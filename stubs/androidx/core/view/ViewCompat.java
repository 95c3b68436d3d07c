// Stand-in for AndroidX Core's ViewCompat (not served as a jar): hands on to the framework View.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener == null ? null : (v, insets) ->
                listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }

    /**
     * Calls View.requestApplyInsets on every API level, unlike AndroidX, which uses
     * requestFitSystemWindows below API 20.
     */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
