// Stand-in for a Google UMP listener (User Messaging Platform, not served), under its renamed package.
package consentsdk;

public interface ConsentFormErrorListener {
    void onConsentFormLoadFailure(ConsentError error);
}
