/*
 * Receives the loaded products for the offer paywall, stores each under the activity field whose
 * id it matches, then hides the spinner and lets the activity redraw its prices.
 */
package com.applovin.impl.mediation.debugger.ui.a;

import android.view.View;

import billing.ProductsListener;

import com.android.billingclient.api.ProductDetails;
import com.sdk.billinglibrary.BillingOfferActivity;

import java.util.List;

/** The offer paywall's products arrive: weekly, trial (the monthly plan) and lifetime (the yearly plan). */
public final class g_2 implements ProductsListener {
    private final BillingOfferActivity activity;
    private final String weeklyId;
    private final String trialId;
    private final String lifetimeId;

    public g_2(BillingOfferActivity activity, String weeklyId, String trialId, String lifetimeId) {
        this.activity = activity;
        this.weeklyId = weeklyId;
        this.trialId = trialId;
        this.lifetimeId = lifetimeId;
    }

    @Override
    public void onProductsLoaded(List<ProductDetails> products) {
        // Fields with no matching product keep their earlier value, which may be null when
        // updatePricing runs.
        for (ProductDetails product : products) {
            String id = product.getProductId();
            if (id.equals(weeklyId)) activity.weeklyProduct = product;
            if (id.equals(trialId)) activity.monthlyProductOffer = product;
            if (id.equals(lifetimeId)) activity.yearlyProductOffer = product;
        }
        activity.loadingIcon.clearAnimation();
        activity.loadingIcon.setVisibility(View.GONE);
        // Called last, so pricing is drawn only after every matching product is stored.
        activity.updatePricing();
    }
}
