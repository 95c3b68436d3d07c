/*
 * Keeps the offer's pricing phase list, reads its first phase for a trial and its last for the
 * recurring price, and turns billing periods into localised plural text.
 */
package billing;

import android.content.res.Resources;

import com.android.billingclient.api.ProductDetails;
import com.sdk.billinglibrary.R;

import java.util.List;

/** The texts of one subscription offer: its free trial, its regular price and billing period. */
public final class PriceFormatter {
    private final Resources resources;
    private final List<ProductDetails.PricingPhase> phases;

    public PriceFormatter(Resources resources, ProductDetails.SubscriptionOfferDetails offer) {
        this.resources = resources;
        phases = offer.getPricingPhases().getPricingPhaseList();
    }

    /** The first phase's length when it is free ("3 days"), else "". */
    public String trialText() {
        // The phase list must be non-empty or get(0) throws; a first phase with any nonzero price
        // gives no trial text.
        ProductDetails.PricingPhase first = phases.get(0);
        return first.getPriceAmountMicros() == 0 ? period(first.getBillingPeriod()) : "";
    }

    /** The price of the last, recurring phase. */
    public String priceText() {
        return phases.get(phases.size() - 1).getFormattedPrice();
    }

    public String periodText() {
        return period(phases.get(phases.size() - 1).getBillingPeriod());
    }

    /** An ISO 8601 period such as P3D or P1Y as "3 days" or "1 year". */
    private String period(String iso) {
        // Expects one number between P and a single unit letter: "P3D" gives count 3 and unit D,
        // which selects billing_days, and getQuantityString picks the plural form for 3 and
        // formats 3 into it. Any unit other than D, W or M is treated as years.
        int count = Integer.parseInt(iso.substring(1, iso.length() - 1));
        int plural;
        switch (iso.charAt(iso.length() - 1)) {
            case 'D': plural = R.plurals.billing_days; break;
            case 'W': plural = R.plurals.billing_weeks; break;
            case 'M': plural = R.plurals.billing_months; break;
            default: plural = R.plurals.billing_years;
        }
        return resources.getQuantityString(plural, count, count);
    }
}
