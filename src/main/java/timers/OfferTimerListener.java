package timers;

import com.sdk.billinglibrary.BillingOfferActivity;

/** The offer paywall's listener of kind 4; nothing in the app registers it. */
public final class OfferTimerListener {
    public final BillingOfferActivity activity;
    public final int kind;

    public OfferTimerListener(BillingOfferActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
