/*
 * Adapts one object to three callbacks, with a, b and c holding whatever the chosen behaviour
 * needs and kind selecting it. The review callback checks kind itself, while apply and
 * onProductsLoaded read their fields by cast and throw ClassCastException if built with other
 * objects.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.view.View;

import billing.PriceFormatter;
import billing.ProductsListener;

import com.android.billingclient.api.ProductDetails;
import com.sdk.billinglibrary.BillingActivity;
import com.sdk.billinglibrary.R;

import concurrent.ReviewTask;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Map;

import tasks.ResultListener;

/**
 * Merged lambda; the kind picks the behaviour. 6: maps the rows of log_event_dropped into a map of
 * log source to (reason, count) pairs and builds the metrics. 12: the paywall's products arrive.
 * 13: once the review flow ends, dismiss the rating dialog and run the after-action while the
 * activity lives.
 */
public final class u_2 implements ResultListener, z0.h_2, ProductsListener {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int kind;

    public u_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }

    /**
     * The dialog is dismissed first, so it closes even when the activity is gone; the after-action
     * may be null and is skipped for a destroyed or finishing activity.
     */
    @Override
    public final void onRequestFinished(ReviewTask reviewTask) {
        if (kind == 13) {
            Activity activity = (Activity) a;
            Runnable runnable = (Runnable) c;
            ((Dialog) b).dismiss();
            if (runnable != null && !activity.isDestroyed() && !activity.isFinishing()) {
                runnable.run();
            }
        }
    }

    /**
     * Groups rows by the string in column 0 into b, which the caller supplies and which is filled
     * in place; e.g. rows (s,1,5) and (s,2,3) give s mapped to [[1,5],[2,3]]. The filled map is
     * then handed to c, and its result is returned.
     */
    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        Map<String, List<long[]>> map = (Map<String, List<long[]>>) b;
        while (cursor.moveToNext()) {
            List<long[]> list = map.get(cursor.getString(0));
            if (list == null) {
                list = new ArrayList<>();
                map.put(cursor.getString(0), list);
            }
            list.add(new long[]{cursor.getInt(1), cursor.getLong(2)});
        }
        return ((j5.t_2) c).a(map);
    }

    /** Kind 12: a is the paywall, b the trial product's id (the monthly plan), c the premium one's (yearly). */
    @Override
    public void onProductsLoaded(List<ProductDetails> products) {
        BillingActivity activity = (BillingActivity) a;
        for (ProductDetails product : products) {
            if (product.getProductId().equals(b)) activity.monthlyProduct = product;
            if (product.getProductId().equals(c)) activity.yearlyProduct = product;
        }
        activity.loadingIcon.clearAnimation();
        activity.loadingIcon.setVisibility(View.GONE);
        // Each product block runs only if that id was found, so a missing product leaves its texts
        // as they were.
        if (activity.monthlyProduct != null) {
            PriceFormatter monthly = new PriceFormatter(activity.getResources(), activity.monthlyProduct.getSubscriptionOfferDetails().get(0));
            activity.trialText.setText(activity.getString(R.string.billing_text_offer, monthly.trialText(), monthly.priceText(), monthly.periodText()));
        }
        if (activity.yearlyProduct != null) {
            PriceFormatter yearly = new PriceFormatter(activity.getResources(), activity.yearlyProduct.getSubscriptionOfferDetails().get(0));
            activity.priceText.setText(yearly.priceText());
            activity.periodText.setText(yearly.periodText());
        }
        if (activity.monthlyProduct != null && activity.yearlyProduct != null) {
            ProductDetails.PricingPhase month = last(activity.monthlyProduct);
            long yearMicros = last(activity.yearlyProduct).getPriceAmountMicros();
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(month.getPriceCurrencyCode()));
            // The old price is twelve months at the monthly price; the discount is the yearly saving on it.
            activity.oldPriceText.setText(format.format(month.getPriceAmountMicros() * 12 / 1e6));
            // Integer micros keep the percentage whole: a 9.99 month and a 59.99 year give
            // 59,990,000 × 100 / 119,880,000 = 50, so a discount of 50, and the old price shows
            // 119.88.
            activity.discountText.setText(activity.getString(R.string.billing_discount,
                    100 - yearMicros * 100 / (month.getPriceAmountMicros() * 12)));
        }
    }

    /**
     * Takes the last pricing phase of the first offer, so the price after any earlier phases such
     * as a trial is used; an offer with no phases throws.
     */
    private static ProductDetails.PricingPhase last(ProductDetails product) {
        List<ProductDetails.PricingPhase> phases = product.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
        return phases.get(phases.size() - 1);
    }
}
