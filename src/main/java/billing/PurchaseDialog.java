/*
 * A dialog with the billing offer layout whose dismissal is handled by the owning
 * BillingActivity's dismissListener.
 */
package billing;

import android.app.Dialog;

import com.sdk.billinglibrary.BillingActivity;
import com.sdk.billinglibrary.R;

/** The offer shown when the paywall is left; dismissing it closes the paywall. */
public final class PurchaseDialog extends Dialog {
    public PurchaseDialog(BillingActivity activity) {
        super(activity);
        setContentView(R.layout.billing_offer_dialog);
        setOnDismissListener(activity.dismissListener);
    }
}
