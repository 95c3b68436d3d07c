// Stand-in for a Google UMP listener (User Messaging Platform, not served), under its renamed package.
package consentsdk;

public interface ConsentFormDismissListener {
    void onFormDismissed(ConsentError error);
}
