/*
 * Application entry point. When the process starts it initialises billing with this app and a
 * callback. The static ad manager field starts as null, so code that reads it must handle null.
 */
package headphones.hearing.amplifier;

import android.app.Application;

import androidx.core.view.inputmethod.a_2;

import billing.BillingConfig;

/** The application: the manifest starts it before any screen. */
public class App extends Application {
    /** The ad manager; a_2's App branch stores it once billing says ads are shown. */
    public static com.cleversolutions.ads.AdsManager adManager;

    @Override
    public void onCreate() {
        // The framework requires super.onCreate before the app does its own work.
        super.onCreate();
        // Once billing knows the user's state, a_2's App branch builds the ad manager if ads are shown.
        BillingConfig.init(this, new a_2(this, 0));
    }
}
