package errors;

/** Thrown where an operation has no implementation. */
public final class MissingImplementationError extends Error {
    public MissingImplementationError(int kind) {
        super("An operation is not implemented");
    }
}
