/*
 * Two guards that throw without a message when their condition is false: IllegalStateException for
 * state, IllegalArgumentException for arguments.
 */
package verify;

/** Fails fast on a broken precondition. */
public final class StateChecks {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
