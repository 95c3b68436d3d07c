// Stand-in for Google Play Core's ReviewException (not served), renamed: the error code and the kind of failure.
package tasks;

public class ReviewError extends Exception {
    public final int errorCode;
    public final int kind;

    public ReviewError(int errorCode, int kind) {
        super("Review error " + errorCode);
        this.errorCode = errorCode;
        this.kind = kind;
    }
}
