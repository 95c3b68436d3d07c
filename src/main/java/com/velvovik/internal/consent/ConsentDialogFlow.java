/*
 * Shows the consent dialog and turns the user's choice into a consent status. startFlow reports
 * the stored status directly when geography is 1 or a status is already set; otherwise it asks for
 * an activity, and onActivityReady builds the dialog. The dialog comes from ConsentDialogFactory,
 * or from a ConsentBottomSheetDialog when that throws, and styleDialog then themes it and wires
 * its buttons to this object. A click on agree or deny passes status 1 or 2 to scheduleStep, which
 * first dismisses the dialog held in the dialog field.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.PaintDrawable;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.sdk.R;
import com.velvovik.internal.services.ConsentState;
import com.velvovik.internal.services.Services;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import ads.ConsentFlow;

public final class ConsentDialogFlow extends ConsentFlowTask implements View.OnClickListener {
    /**
     * The dialog currently on screen, or null; replaced on each onActivityReady and dismissed by
     * scheduleStep.
     */
    public Dialog dialog;

    public ConsentDialogFlow(ConsentFlow flow) {
        super(flow);
    }

    public static TextView createIconTextView(Context context, int resId, String message) {
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(Color.BLACK);
        // Converts 5 dp to pixels with rounding: at density 2.0, 5 * 2.0 + 0.5 = 10.5, truncated
        // to 10 px.
        textView.setCompoundDrawablePadding((int) (5 * context.getResources().getDisplayMetrics().density + 0.5f));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        return textView;
    }

    /**
     * Dismisses any shown dialog before the base class moves on, so the dialog never outlives the
     * step.
     */
    @Override
    public final void scheduleStep(int newStatus) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.scheduleStep(newStatus);
    }

    @Override
    public final void startFlow(Context context) {
        ConsentState state = Services.consentState;
        // Geography 1 or any positive status needs no dialog; status 0 goes on to request an
        // activity.
        if (state.geography == 1 || state.status > 0) {
            setPrivacyState(state.status);
        } else {
            SdkBase.requestActivity(this);
        }
    }

    @Override
    public final void onActivityReady(Activity activity) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Clears any earlier dialog so at most one is on screen; the consent state is checked
        // again because it may have changed while waiting for the activity.
        this.dialog = null;

        ConsentState state = Services.consentState;
        if (state.geography == 1 || state.status > 0) {
            scheduleStep(state.status);
            return;
        }

        try {
            Dialog newDialog;
            // Any Throwable from the factory, not only exceptions, selects the built-in bottom
            // sheet.
            try {
                newDialog = ConsentDialogFactory.createDialog(activity);
            } catch (Throwable e) {
                // Fall back to the built-in bottom sheet dialog
                ConsentBottomSheetDialog bottomSheet = new ConsentBottomSheetDialog(activity);
                // The fallback sheet cannot be cancelled, dismisses with animation, cannot be
                // dragged and opens expanded, so only the buttons close it.
                bottomSheet.setCancelable(false);
                bottomSheet.dismissWithAnimation = true;
                bottomSheet.setContentView(2131558459);
                if (bottomSheet.behavior == null) {
                    bottomSheet.ensureContainer();
                }
                SheetBehavior behavior = bottomSheet.behavior;
                behavior.draggable = false;
                if (behavior == null) {
                    bottomSheet.ensureContainer();
                }
                bottomSheet.behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                newDialog = bottomSheet;
            }
            styleDialog(newDialog, activity);
            newDialog.show();
            this.dialog = newDialog;
        } catch (Throwable e) {
            Log.e("AdsSdk", "Create GDPR dialog failed: " + e.getClass().getName(), e);
            scheduleStep(Services.consentState.status);
        }
    }

    /**
     * Every view is looked up by id and skipped when absent, so layouts without some of these
     * views still work.
     */
    public final void styleDialog(Dialog dialog, Context context) {
        int color = Color.rgb(25, 118, 210);
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // The theme's primary colour replaces the default blue only when the attribute resolves;
        // hasPrimaryColor also picks the button style below.
        boolean hasPrimaryColor = theme != null && theme.resolveAttribute(R.attr.colorPrimary, typedValue, true);
        if (hasPrimaryColor) {
            color = typedValue.data;
        }

        ImageView icLogo = dialog.findViewById(R.id.icLogo);
        if (icLogo != null) {
            icLogo.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
        TextView tvMessage = dialog.findViewById(R.id.tvMessage);
        if (tvMessage != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
            builder.append(" personalizes your advertising experience by showing you ads that our partners believe are more relevant and useful to you. ");
            builder.append("Refer to our <a href=\"");

            // A null or empty policy URL falls back to the built-in default link.
            String policyUrl = flow.privacyPolicyUrl;
            if (policyUrl == null || policyUrl.length() == 0) {
                policyUrl = "https://adsdk.example/privacy-policy.html";
            }
            builder.append(policyUrl);
            builder.append("\">Privacy Policy</a> for details.");
            if (Build.VERSION.SDK_INT >= 24) {
                tvMessage.setText(androidx.webkit.internal.a_2.i(builder.toString()));
            } else {
                tvMessage.setText(Html.fromHtml(builder.toString()));
            }
            // LinkMovementMethod makes the HTML link in the message clickable.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setLinkTextColor(color);
        }

        Button btAgree = dialog.findViewById(R.id.btAgree);
        if (btAgree != null) {
            btAgree.setOnClickListener(this);
            // A theme colour tints the existing background; otherwise the button gets a flat
            // drawable with a 100 px corner radius in the default colour.
            if (hasPrimaryColor) {
                btAgree.setBackgroundTintList(ColorStateList.valueOf(color));
            } else {
                PaintDrawable drawable = new PaintDrawable(color);
                drawable.setCornerRadius(100);
                btAgree.setBackground(drawable);
            }
            float luminance;
            if (Build.VERSION.SDK_INT >= 24) {
                luminance = Color.luminance(color);
            } else {
                // Applies the luminance weights directly to the 0..1 channels. For the default
                // rgb(25,118,210): 0.2126*0.098 + 0.7152*0.463 + 0.0722*0.824 ≈ 0.41, below 0.5,
                // so the text is white.
                double r = Color.red(color) / 255.0;
                double g = Color.green(color) / 255.0;
                double b = Color.blue(color) / 255.0;
                luminance = (float) (0.2126 * r + 0.7152 * g + 0.0722 * b);
            }
            btAgree.setTextColor(luminance < 0.5f ? Color.WHITE : Color.BLACK);
        }

        TextView tvDeny = dialog.findViewById(R.id.tvDeny);
        if (tvDeny != null) {
            tvDeny.setOnClickListener(this);

            // Only the exact regulation string "ccpa" swaps the deny label; any other value or
            // null keeps the layout's text.
            if ("ccpa".equals((String) Services.consentState.regulation)) {
                tvDeny.setText(tvDeny.getResources().getText(2131951778));
            }
        }

        // Adds three rows; the third differs for the "ccpa" regulation.
        LinearLayout listDetails = dialog.findViewById(R.id.listDetails);
        if (listDetails != null) {
            listDetails.addView(createIconTextView(context, 2131231064,
                    "You would like a personalized ad experience"));
            listDetails.addView(createIconTextView(context, 2131231048,
                    "You help to keep our content free for everyone"));

            if ("ccpa".equals((String) Services.consentState.regulation)) {
                listDetails.addView(createIconTextView(context, 2131231047,
                        "You authorize the sale or sharing of device information"));
            } else {
                listDetails.addView(createIconTextView(context, 2131231047,
                        "You authorize the store or access to device information"));
            }
        }
    }

    /**
     * Agree maps to status 1 and deny to status 2; a null view or any other id returns without
     * changing anything.
     */
    @Override
    public final void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        int newStatus;
        if (id == null || id != R.id.btAgree) {
            if (id != null && id == R.id.tvDeny) {
                newStatus = 2;
            } else {
                return;
            }
        } else {
            newStatus = 1;
        }
        // Disabling the clicked view stops a second tap from scheduling the step again.
        v.setEnabled(false);
        scheduleStep(newStatus);
    }
}
