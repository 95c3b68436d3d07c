// Stand-in for Google UMP's ConsentInformation (User Messaging Platform, not served). It keeps the
// consent status (0 unknown, 1 not required, 2 required, 3 obtained); an update answers on the main
// looper, making an unknown status required. A test may set the error the next update or form load
// answers with.
package consentsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInfo {
    public int status;
    public ConsentError nextUpdateError;
    public ConsentError nextLoadError;

    public int getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return status == 2 || status == 3;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequest request,
                                         ConsentInfoUpdateSuccessListener success, ConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConsentError error = nextUpdateError;
            nextUpdateError = null;
            if (error != null) {
                failure.onConsentInfoUpdateFailure(error);
                return;
            }
            // Unknown always turns required here without a request; UMP decides from the user's
            // region and its server's answer.
            if (status == 0) {
                status = 2;
            }
            success.onConsentInfoUpdateSuccess();
        });
    }
}
