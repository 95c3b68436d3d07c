// Stand-in for Google UMP's FormError (User Messaging Platform, not served): an error code and message.
package consentsdk;

public class ConsentError {
    public final int errorCode;
    public final String message;

    public ConsentError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
