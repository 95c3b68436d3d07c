// Stand-in for AndroidX Core's AccessibilityManagerCompat (not served as a jar).
package androidx.core.view.accessibility;

public final class AccessibilityManagerCompat {
    public interface TouchExplorationStateChangeListener {
        void onTouchExplorationStateChanged(boolean enabled);
    }
}
