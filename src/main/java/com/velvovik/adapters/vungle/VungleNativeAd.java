/*
 * Wraps a loaded Vungle native ad as NativeAdData. The constructor copies headline, body, call to
 * action, sponsor, icon and rating into the base fields. bindView attaches a Vungle native view
 * and media view to the host NativeAdView2 and registers clicks. destroyContent releases both
 * Vungle objects and clears nativeAd, after which bindView throws.
 */
package com.velvovik.adapters.vungle;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvovik.mediation.NativeAdData;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.vungle.warren.ApiClient;
import com.vungle.warren.SdkLogger;
import com.vungle.warren.p0_2;
import com.vungle.warren.r0_2;

import java.util.ArrayList;
import java.util.Map;
import java.util.NoSuchElementException;

import m8.n_2;

import kotlin.math.MathKt;

public final class VungleNativeAd extends NativeAdData {

    public p0_2 nativeAd;
    public r0_2 vungleNativeView;

    public VungleNativeAd(p0_2 nativeAd) {
        super();

        this.nativeAd = nativeAd;

        String headline = nativeAd.g();
        // Empty strings from the ad are stored as null, here and for body, call to action,
        // advertiser and icon.
        title = headline.length() == 0 ? null : headline;
        String adBody = nativeAd.d();
        body = adBody.length() == 0 ? null : adBody;
        String cta = nativeAd.e();
        callToAction = cta.length() == 0 ? null : cta;

        Map<String, String> adExtras = nativeAd.e;
        String appRatingValue = adExtras == null ? null : adExtras.get("APP_RATING_VALUE");
        Double rating = null;
        // The rating comes from the APP_RATING_VALUE extra; a missing, empty or non-numeric value
        // leaves it null, so "4.5" gives 4.5 while "n/a" only logs.
        if (!TextUtils.isEmpty(appRatingValue)) {
            try {
                rating = Double.valueOf(appRatingValue);
            } catch (NumberFormatException ignore) {
                SdkLogger.e("p0", "NativeAd", "Unable to parse " + appRatingValue + " as double.");
            }
        }
        this.rating = rating;
        String sponsored = nativeAd.f();
        advertiser = sponsored.length() == 0 ? null : sponsored;

        String adIcon = nativeAd.h();
        if (adIcon.length() == 0) adIcon = null;
        iconUri = adIcon != null ? Uri.parse(adIcon) : null;
        iconSize = 0;
    }

    @Override
    public final void bindView(NativeAdView2 view) {
        p0_2 nativeAd = this.nativeAd;
        if (nativeAd == null) {
            throw new IllegalStateException("The ad may have already been destroyed");
        }
        // Binding stops with an exception when the ad reports false here, before any view is
        // touched.
        if (!nativeAd.a()) {
            throw new IllegalArgumentException("The ad has expired");
        }

        ViewGroup adChoicesContainer = view.getAdChoicesView();
        View adChoicesChild = adChoicesContainer != null ? adChoicesContainer.getChildAt(0) : null;
        // The AdChoices slot must hold a FrameLayout as its first child; otherwise binding fails
        // with NoSuchElementException.
        FrameLayout adChoicesView = adChoicesChild instanceof FrameLayout ? (FrameLayout) adChoicesChild : null;
        if (adChoicesView == null) {
            throw new NoSuchElementException("Vungle requires the AdChoicesView as FrameLayout attached to CASNativeView");
        }
        ApiClient.WrapperFramework framework = ApiClient.C;
        // The FrameLayout is handed to the ad only when ApiClient.C names a wrapper framework
        // other than none; otherwise just a warning is logged.
        if (framework != null && framework != ApiClient.WrapperFramework.none) {
            nativeAd.m = adChoicesView;
        } else {
            Log.w("p0",
                    "You can NOT use this API to change the privacy icon parent view, please use NativeAdLayout as your native ad root view!");
        }

        r0_2 nativeView = new r0_2(view.getContext());
        nativeView.p = true;
        vungleNativeView = nativeView;
        // The native view is attached to the host and kept so destroyContent can release it.
        view.attachAdView(nativeView);

        ViewGroup mediaContainer = view.getMediaView();
        View mediaChild = mediaContainer != null ? mediaContainer.getChildAt(0) : null;
        // An existing n_2 child of the media slot is reused; otherwise a new one is created, which
        // this method does not add to the layout.
        n_2 mediaView = mediaChild instanceof n_2 ? (n_2) mediaChild : null;
        if (mediaView == null) {
            Context context = view.getContext();
            mediaView = new n_2(context);
        }

        ArrayList<View> clickableViews = view.getClickableViews();
        clickableViews.add(mediaView);
        nativeAd.k(nativeView, mediaView, view.getIconView(), clickableViews);
        nativeView.d();
    }

    @Override
    public final View createMediaView(Context context) {
        FrameLayout layout = new FrameLayout(context.getApplicationContext());
        // 20 dp in pixels: at density 2.0 the layout is 40 by 40.
        int size = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * 20.0F);
        layout.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return layout;
    }

    @Override
    public final View createNativeView(Context context) {
        return new n_2(context);
    }

    @Override
    public final void destroyContent() {
        p0_2 nativeAd = this.nativeAd;
        // The release calls run on the ad, then the native view, then the ad again, each skipped
        // when its object is null, so a second call does nothing.
        if (nativeAd != null) nativeAd.l();
        r0_2 nativeView = vungleNativeView;
        if (nativeView != null) nativeView.c();
        nativeAd = this.nativeAd;
        if (nativeAd != null) nativeAd.b();
        this.nativeAd = null;
        this.vungleNativeView = null;
    }
}
