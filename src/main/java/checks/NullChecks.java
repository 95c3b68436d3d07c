package checks;

import screens.OnBoardCallback;

/** Holds the onboarding callback. */
public final class NullChecks {
    /** Told when the onboarding screen has been shown to its end; may be null. */
    public static OnBoardCallback onBoardCallback;

    private NullChecks() {
    }
}
