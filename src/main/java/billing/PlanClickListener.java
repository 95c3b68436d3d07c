/*
 * Drives the three-plan offer paywall: the code of each button chooses between closing, buying the
 * selected plan and selecting a plan, using fields of BillingOfferActivity.
 */
package billing;

import android.view.View;

import com.android.billingclient.api.ProductDetails;
import com.sdk.billinglibrary.BillingOfferActivity;

/** The offer paywall's buttons: 0 close, 1 continue (buy the chosen plan), 2-4 choose plan 0-2. */
public final class PlanClickListener implements View.OnClickListener {
    private final BillingOfferActivity activity;
    private final int code;

    public PlanClickListener(BillingOfferActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 0:
                activity.finish();
                return;
            case 1: {
                int plan = activity.planIndex;
                // planIndex 0 means weekly, 1 monthly and any other value yearly; a product that
                // has not loaded yet is null, and then the click does nothing.
                ProductDetails product = plan == 0 ? activity.weeklyProduct
                        : plan == 1 ? activity.monthlyProductOffer : activity.yearlyProductOffer;
                if (product != null) activity.billingClient.purchase(product);
                return;
            }
            default:
                // Codes 2 to 4 map to planIndex 0 to 2, so code 4 gives 2 (yearly); updatePricing
                // runs last, after the index and the selection states are set.
                activity.planIndex = code - 2;
                activity.plan1Option.setSelected(code == 2);
                activity.plan2Option.setSelected(code == 3);
                activity.plan3Option.setSelected(code == 4);
                activity.updatePricing();
        }
    }
}
