/*
 * Shows a second paywall layout with three plan choices, a benefit list from theme resources and a
 * pricing line that updatePricing rewrites for the chosen plan. onCreate closes at once unless
 * BillingConfig exists and BillingStatus reports state 2. Otherwise it binds the views and wires
 * PlanClickListener instances, then marks the second plan selected. It posts a delayed task on
 * mainHandler and calls AdsLoader.load. onDestroy clears mainHandler so that posted work stops
 * with the activity.
 */
package com.sdk.billinglibrary;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.adcolony.sdk.e_2;
import com.android.billingclient.api.ProductDetails;

import java.util.Currency;
import java.util.List;

import ads.AdsLoader;

import billing.BillingConfig;
import billing.BillingStatus;
import billing.PlanClickListener;

import timers.OfferTimerListener;

public class BillingOfferActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public ProductDetails monthlyProductOffer;
    public ProductDetails yearlyProductOffer;
    public TextView titleLabel;
    public TextView subtitleText;
    public TextView priceLabel;
    public TextView oldPriceLabel;
    public TextView badgeText;
    public TextView noteLabel;
    public TextView headerText;
    public TextView pricingText;
    public View plan1Option;
    public View plan2Option;
    public View plan3Option;
    public ImageView loadingIcon;
    public RotateAnimation spinAnimation;
    public BillingConfig billingConfig;
    public AdsLoader billingClient;
    public final OfferTimerListener dismissListener = new OfferTimerListener(this, 4);
    /**
     * This is a main-looper handler for delayed UI work, and its queue is emptied in onDestroy.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public int refreshIntervalMs = 900;
    /**
     * Starts at 1, which is the monthly case of updatePricing.
     */
    public int planIndex = 1;
    public ProductDetails weeklyProduct;

    /**
     * Converts micros to a decimal and appends the default-locale currency symbol with any periods
     * removed. Example: 4990000 micros with symbol $ gives 4.99$. 1000000 gives 1.0$ because the
     * double is printed as is.
     */
    public static String formatPrice(ProductDetails.PricingPhase phase) {
        return phase.getPriceAmountMicros() / 1E6 + Currency.getInstance(phase.getPriceCurrencyCode()).getSymbol().replace(".", "");
    }

    /**
     * Rewrites pricingText for planIndex: 0 weekly, 1 monthly, 2 yearly. Other values, or a null
     * product for the chosen plan, leave the text as it was. Each case reads the pricing phases of
     * the first subscription offer and passes two formatted prices to its string.
     */
    public final void updatePricing() {
        switch (planIndex) {
            case 0 -> {
                if (weeklyProduct != null) {
                    List<ProductDetails.PricingPhase> phases = weeklyProduct.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    pricingText.setText(getString(R.string.plan_week, formatPrice(phases.get(0)), formatPrice(phases.get(1))));
                }
            }
            case 1 -> {
                if (monthlyProductOffer != null) {
                    // The monthly case reads the second and third phases rather than the first
                    // two. Its offer therefore needs at least three phases, while the weekly and
                    // yearly offers need two.
                    List<ProductDetails.PricingPhase> phases = monthlyProductOffer.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    pricingText.setText(getString(R.string.plan_month, formatPrice(phases.get(1)), formatPrice(phases.get(2))));
                }
            }
            case 2 -> {
                if (yearlyProductOffer != null) {
                    List<ProductDetails.PricingPhase> phases = yearlyProductOffer.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList();
                    pricingText.setText(getString(R.string.plan_year, formatPrice(phases.get(0)), formatPrice(phases.get(1))));
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingConfig = BillingConfig.instance;

        if (billingConfig == null || BillingStatus.getState() != 2) {
            finish();
            return;
        }

        setContentView(R.layout.activity_billing_variant_two);
        loadingIcon = findViewById(R.id.loading_icon);
        spinAnimation = new RotateAnimation(0.0f, 1800.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(4000L);
        spinAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setFillAfter(true);
        spinAnimation.setFillBefore(true);
        loadingIcon.startAnimation(spinAnimation);

        titleLabel = findViewById(R.id.title_label);
        subtitleText = findViewById(R.id.subtitle_text);
        priceLabel = findViewById(R.id.price_label);
        oldPriceLabel = findViewById(R.id.old_price_label);
        badgeText = findViewById(R.id.badge_text);
        noteLabel = findViewById(R.id.note_label);

        // billing_offer_benefit_items points to an array of arrays. Each inner array has a string
        // resource at index 0 and an icon at index 1; unlike the other paywall, it has no tick
        // column.
        TypedArray attrArray = obtainStyledAttributes(new int[]{R.attr.billing_offer_benefit_items});

        int resId = attrArray.getResourceId(0, 0);
        attrArray.recycle();

        ViewGroup benefitsContainer = findViewById(R.id.benefits_container);
        // A resource id of 0 means the theme leaves the attribute unset, and no benefit rows are
        // added.
        if (resId != 0) {
            TypedArray benefits = getResources().obtainTypedArray(resId);

            if (benefits != null) {
                for (int i = 0; i < benefits.length(); ++i) {
                    int benefitRes = benefits.getResourceId(i, 0);
                    TypedArray benefit = getResources().obtainTypedArray(benefitRes);
                    String text = getString(benefit.getResourceId(0, 0));
                    Drawable icon = benefit.getDrawable(1);
                    View benefitView = getLayoutInflater().inflate(R.layout.offer_item_benefit, benefitsContainer, false);
                    ((TextView) benefitView.findViewById(R.id.benefit_text)).setText(text);
                    ((ImageView) benefitView.findViewById(R.id.offer_benefit_icon)).setImageDrawable(icon);
                    benefitsContainer.addView(benefitView);
                    benefit.recycle();
                }

                benefits.recycle();
            }
        }

        pricingText = findViewById(R.id.pricing_text);
        plan1Option = findViewById(R.id.plan_1_option);
        plan2Option = findViewById(R.id.plan_2_option);
        plan3Option = findViewById(R.id.plan_3_option);
        plan1Option.setOnClickListener(new PlanClickListener(this, 2));
        plan2Option.setOnClickListener(new PlanClickListener(this, 3));
        plan3Option.setOnClickListener(new PlanClickListener(this, 4));

        // The middle plan starts selected and the other two start cleared.
        plan2Option.setSelected(true);
        plan1Option.setSelected(false);
        plan3Option.setSelected(false);

        headerText = findViewById(R.id.header_text);

        // Runs a task on the main thread one second after creation. onDestroy removes it if it has
        // not run yet.
        mainHandler.postDelayed(new e_2(this, 23), 1000L);
        billingClient = AdsLoader.load(this, new androidx.core.view.inputmethod.a_2(this, 21));
        View closeButton = findViewById(R.id.close_button);
        closeButton.setOnClickListener(new PlanClickListener(this, 0));
        View continueButton = findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new PlanClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
