/*
 * An Error, not an Exception, so catch (Exception) blocks do not intercept it.
 */
package errors;

/** Thrown where an operation is not supported by the object asked. */
public final class NotSupportedError extends Error {
    public NotSupportedError(int kind) {
        super("An operation is not supported");
    }
}
