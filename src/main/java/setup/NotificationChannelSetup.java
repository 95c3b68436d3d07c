/*
 * Only writes a debug log line under tag Billing; it creates nothing itself.
 */
package setup;

import android.util.Log;

/** Runs before the offer notification's channel is created. */
public final class NotificationChannelSetup {
    public static void prepare() {
        Log.d("Billing", "Creating notification channel billing_offer_channel");
    }
}
