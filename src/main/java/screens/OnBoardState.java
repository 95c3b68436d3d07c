/*
 * Static holder that MainActivity writes before starting onboarding; it is shared across the
 * process and lost when the process ends.
 */
package screens;

/** Holds the onboarding callback. */
public final class OnBoardState {
    /** Told when the onboarding screen has been shown to its end; may be null. */
    public static OnBoardCallback onBoardCallback;

    private OnBoardState() {
    }
}
