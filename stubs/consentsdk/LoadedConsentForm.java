// Stand-in for Google UMP's ConsentForm (User Messaging Platform, not served): a plain dialog with
// "Consent" and "Do not consent"; either choice stores IABTCF_VendorConsents ("1" or "0") in the
// default preferences, makes the status obtained and dismisses the form.
package consentsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;

public class LoadedConsentForm {
    public final ConsentInfo info;
    public AlertDialog dialog;

    public LoadedConsentForm(ConsentInfo info) {
        this.info = info;
    }

    public void show(Activity activity, ConsentFormDismissListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("Consent form")
                .setCancelable(false)
                .setPositiveButton("Consent", (d, w) -> choose(activity, "1"))
                .setNegativeButton("Do not consent", (d, w) -> choose(activity, "0"))
                .create();
        dialog.setOnDismissListener(d -> listener.onFormDismissed(null));
        dialog.show();
    }

    private void choose(Activity activity, String vendorConsents) {
        // Only this key is written here; UMP's form stores the full IABTCF set, including the TC
        // string.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("IABTCF_VendorConsents", vendorConsents).apply();
        info.status = 3;
    }
}
