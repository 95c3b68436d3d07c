package errors;

/** Thrown when a value matches none of the branches that handle it. */
public final class NoBranchMatchedException extends RuntimeException {
    public NoBranchMatchedException(int kind) {
        super("No branch matched the value");
    }
}
