/*
 * One listener class serves every paywall button; the code given at construction picks the action,
 * which reads the public state of BillingActivity.
 */
package billing;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.sdk.billinglibrary.BillingActivity;

/** The paywall's buttons: 0 close or skip, 1 continue (buy the chosen plan), 2 monthly, 3 yearly. */
public final class OfferClickListener implements View.OnClickListener {
    private final BillingActivity activity;
    private final int code;

    public OfferClickListener(BillingActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                // onBackPressed runs the activity's own back handling instead of finishing it
                // directly.
                activity.onBackPressed();
                return;
            case 1: {
                // Monthly is bought unless yearly is selected, so with neither selected the
                // monthly product is used; a product that is still null makes the click do
                // nothing.
                ProductDetails product = activity.yearlyOption.isSelected() ? activity.yearlyProduct : activity.monthlyProduct;
                if (product != null) activity.billingClient.purchase(product);
                return;
            }
            default:
                activity.monthlyOption.setSelected(code == 2);
                activity.yearlyOption.setSelected(code == 3);
        }
    }
}
