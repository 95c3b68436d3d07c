package checks;

import screens.OnBoardCallback;

/** Null and equality checks the decompiled Kotlin code calls, and the onboarding callback. */
public final class NullChecks {
    /** Told when the onboarding screen has been shown to its end; may be null. */
    public static OnBoardCallback onBoardCallback;

    private NullChecks() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
