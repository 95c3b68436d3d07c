package checks;

import screens.OnBoardCallback;

/** The null and equality checks of Checks under the name the decompiled Kotlin code calls, and the onboarding callback. */
public final class NullChecks extends Checks {
    /** Told when the onboarding screen has been shown to its end; may be null. */
    public static OnBoardCallback onBoardCallback;

    private NullChecks() {
    }
}
