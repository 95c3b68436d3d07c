/*
 * Logs the ad manager's initialisation result under tag App. A null error counts as success and is
 * logged at debug level; any error is logged as a warning with its text.
 */
package core;

import android.util.Log;

import callbacks.InitCallback;
import callbacks.InitResult;

import headphones.hearing.amplifier.App;

/** Told when the app's ad manager has initialised; logs the outcome. */
public final class AdsInitListener implements InitCallback {
    private final App app;

    public AdsInitListener(App app) {
        this.app = app;
    }

    @Override
    public void onResult(InitResult result) {
        if (result.error == null) {
            Log.d("App", "Ads initialised");
        } else {
            Log.w("App", "Ads initialisation failed: " + result.error);
        }
    }
}
