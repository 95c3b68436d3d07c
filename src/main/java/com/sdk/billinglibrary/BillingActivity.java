/*
 * Shows a subscription paywall with a monthly and a yearly option, a benefit list built from theme
 * resources and a spinning loading icon. onCreate binds the views, wires the click listeners,
 * preselects the yearly option and calls AdsLoader.load with this activity. Pressing back goes
 * through showOfferDialog, which may show a purchase dialog built from monthlyProduct. Every
 * finish plays the same exit transition.
 */
package com.sdk.billinglibrary;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import handlers.ActivityClickHandler;

import com.android.billingclient.api.ProductDetails;

import ads.AdsLoader;

import billing.BillingConfig;
import billing.BillingStatus;
import billing.OfferClickListener;
import billing.PriceFormatter;
import billing.PurchaseDialog;

import dialogs.DialogClickListener;

import storage.AppPreferences;

public class BillingActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public LinearLayout benefitsContainer;
    /**
     * Not assigned anywhere in this class. While it is null, back press finishes directly instead
     * of offering the dialog.
     */
    public ProductDetails monthlyProduct;
    public LinearLayout monthlyOption;
    public TextView noteText;
    public TextView titleText;
    public ProductDetails yearlyProduct;
    public LinearLayout yearlyOption;
    public RelativeLayout continueButton;
    public TextView priceText;
    public TextView oldPriceText;
    public TextView periodText;
    public TextView discountText;
    public TextView savingsText;
    public TextView trialText;
    public ImageView loadingIcon;
    public ImageView skipButton;
    public RotateAnimation spinAnimation;
    public final ActivityClickHandler dismissListener = new ActivityClickHandler(this, 12);
    public BillingConfig billingConfig;
    public AdsLoader billingClient;
    public boolean isActive = true;

    /**
     * Offers the monthly plan in a PurchaseDialog before leaving. If the theme sets
     * billing_has_trial to false, the activity finishes without the dialog. If the theme lacks the
     * attribute, the dialog is still shown. The text comes from the first subscription offer of
     * monthlyProduct through PriceFormatter.
     */
    public final void showOfferDialog() {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a boolean false resolves to data 0, so only an explicit false
        // closes here.
        if (getTheme().resolveAttribute(R.attr.billing_has_trial, typedValue, true) && typedValue.data == 0) {
            finish();
            return;
        }

        PurchaseDialog dialog = new PurchaseDialog(this);
        dialog.findViewById(R.id.dismiss_button).setOnClickListener(new DialogClickListener(this, dialog, 3));

        // A NullPointerException while reading the offer or filling the text finishes the activity
        // instead of showing the dialog. This includes monthlyProduct being null. The dialog is
        // shown only after its text is set.
        try {
            PriceFormatter formatter = new PriceFormatter(getResources(), monthlyProduct.getSubscriptionOfferDetails().get(0));
            TextView offerText = dialog.findViewById(R.id.dialog_offer_text);
            // Trial text, price and period are passed in this order to fill the billing_text_offer
            // placeholders.
            offerText.setText(getString(R.string.billing_text_offer, formatter.trialText(), formatter.priceText(), formatter.periodText()));
            dialog.show();
        } catch (NullPointerException exception) {
            finish();
        }
    }

    /**
     * Every finish uses billing_fadein for the screen coming back and billing_slide_down for this
     * one. This includes the early finishes in onCreate and showOfferDialog.
     */
    @Override
    public final void finish() {
        super.finish();
        overridePendingTransition(R.anim.billing_fadein, R.anim.billing_slide_down);
    }

    /**
     * Back is intercepted. Without a monthly product the screen closes. Otherwise showOfferDialog
     * runs, and the activity stays open unless it finishes there.
     */
    @Override
    public final void onBackPressed() {
        if (monthlyProduct == null) {
            finish();
            return;
        }

        showOfferDialog();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billingConfig = BillingConfig.instance;

        // Without a BillingConfig, or with any BillingStatus state other than 2, the screen closes
        // before any layout is set. No view field or billingClient is assigned, and first_time is
        // not written.
        if (billingConfig == null || BillingStatus.getState() != 2) {
            finish();
            return;
        }

        setContentView(R.layout.activity_billing);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(1280);
        window.setStatusBarColor(Color.TRANSPARENT);

        benefitsContainer = findViewById(R.id.sdk_benefits_list);
        loadingIcon = findViewById(R.id.loading_icon);
        // 1800 degrees is five full turns per 4000 ms cycle, pivoting on the icon's own centre.
        spinAnimation = new RotateAnimation(0.0f, 1800.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(4000L);
        spinAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinAnimation.setFillAfter(true);
        spinAnimation.setFillBefore(true);

        loadingIcon.startAnimation(spinAnimation);
        skipButton = findViewById(R.id.close_button);
        continueButton = findViewById(R.id.continue_button);
        monthlyOption = findViewById(R.id.monthly_option);
        yearlyOption = findViewById(R.id.yearly_option);
        titleText = findViewById(R.id.title_text);
        priceText = findViewById(R.id.price_text);
        oldPriceText = findViewById(R.id.old_price_text);
        periodText = findViewById(R.id.period_text);
        discountText = findViewById(R.id.discount_text);
        savingsText = findViewById(R.id.savings_text);
        noteText = findViewById(R.id.note_text);
        trialText = findViewById(R.id.trial_text);

        // billing_benefit_items names an array resource. A result of 0 means the theme leaves it
        // unset, and the benefit list stays empty.
        TypedArray styledAttributes = obtainStyledAttributes(new int[]{R.attr.billing_benefit_items});
        int benefitsId = styledAttributes.getResourceId(0, 0);
        styledAttributes.recycle();

        if (benefitsId != 0) {
            android.content.res.TypedArray attrArray = getResources().obtainTypedArray(benefitsId);

            if (attrArray != null) {
                // Each entry is itself an array with a string resource at index 0, an icon at
                // index 1 and a boolean at index 2. The boolean picks the tick image when true and
                // the cross image when false or absent. Rows are inflated unattached and added in
                // array order.
                for (int index = 0; index < attrArray.length(); ++index) {
                    int resourceId = attrArray.getResourceId(index, 0);
                    android.content.res.TypedArray typedArray = getResources().obtainTypedArray(resourceId);
                    String text = getString(typedArray.getResourceId(0, 0));
                    Drawable drawable = typedArray.getDrawable(1);
                    boolean isCheck = typedArray.getBoolean(2, false);
                    View itemView = getLayoutInflater().inflate(R.layout.item_benefit, this.benefitsContainer, false);
                    ((TextView) itemView.findViewById(R.id.benefit_text)).setText(text);
                    ((ImageView) itemView.findViewById(R.id.benefit_icon)).setImageDrawable(drawable);
                    ((ImageView) itemView.findViewById(R.id.benefit_check)).setImageDrawable(isCheck ? AppCompatResources.getDrawable(this, R.drawable.billing_ic_benefit_tick) : AppCompatResources.getDrawable(this, R.drawable.billing_ic_benefit_cross));
                    this.benefitsContainer.addView(itemView);
                    typedArray.recycle();
                }

                attrArray.recycle();
            }
        }

        // One listener instance serves whichever of the skip and close buttons ends up enabled.
        OfferClickListener offerClickListener = new OfferClickListener(this, 0);
        View closeButton = findViewById(R.id.sdk_close_btn);

        // The first launch offers the close button, later launches the skip button.
        if (AppPreferences.prefs.contains("first_time")) {
            this.skipButton.setEnabled(true);
            this.skipButton.setVisibility(View.VISIBLE);
            this.skipButton.setOnClickListener(offerClickListener);
            closeButton.setEnabled(false);
            closeButton.setVisibility(View.GONE);
        } else {
            this.skipButton.setEnabled(false);
            this.skipButton.setVisibility(View.GONE);
            closeButton.setEnabled(true);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(offerClickListener);
        }

        TypedValue typedValue = new TypedValue();
        // The titles, footer and continue icon are tinted only when the theme defines
        // billing_text_color. Otherwise the layout's own colours stay.
        if (getTheme().resolveAttribute(R.attr.billing_text_color, typedValue, true)) {
            int textColor = typedValue.data;
            ((TextView) findViewById(R.id.benefits_title)).setTextColor(textColor);
            ((TextView) findViewById(R.id.header_title)).setTextColor(textColor);
            ((TextView) findViewById(R.id.footer_text)).setTextColor(textColor);
            ((ImageView) findViewById(R.id.continue_icon)).setColorFilter(textColor);
        }

        continueButton.setOnClickListener(new OfferClickListener(this, 1));
        monthlyOption.setOnClickListener(new OfferClickListener(this, 2));
        yearlyOption.setOnClickListener(new OfferClickListener(this, 3));

        yearlyOption.setSelected(true);
        monthlyOption.setSelected(false);

        billingClient = AdsLoader.load(this, new androidx.core.view.inputmethod.a_2(this, 20));
        // This is written only after the button choice above, so the key is missing only on the
        // first run that gets this far. Only the key's presence is checked; its true value is
        // never read.
        AppPreferences.prefs.edit().putBoolean("first_time", true).apply();
    }
}
