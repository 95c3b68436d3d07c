/*
 * Holds no state and has no methods beyond its constructor.
 */
package timers;

import com.sdk.billinglibrary.BillingOfferActivity;

/** The offer paywall's listener of kind 4; nothing in the app registers it. */
public final class OfferTimerListener {
    public OfferTimerListener(BillingOfferActivity activity, int kind) {
    }
}
