/*
 * The container a native ad is drawn in, built on NativeAdContainer. Its part views are public
 * fields that code outside the class fills. setNativeAd stores the data and asks it to bind itself
 * into this view. Networks then read the parts through the getters, and the parts this view lacks
 * come back as null.
 */
package com.velvovik.sdk.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovik.internal.impl.NativeAdContainer;
import com.velvovik.mediation.NativeAdData;

import java.util.ArrayList;

/**
 * The view a native ad is shown in; the ad binds its content into it. The layout builder
 * (SdkHelpers.layoutNativeAd) fills the part views: the ad-choices container holds the data's
 * createMediaView, the media container its createNativeView. It has no advertiser, store, price, rating or
 * review-count views.
 */
public class NativeAdView2 extends NativeAdContainer {
    /**
     * Any part view may be null if the layout builder did not fill it.
     */
    public NativeAdData nativeAd;
    public TextView headlineView;
    public TextView bodyView;
    public TextView callToActionView;
    public ImageView iconView;
    public FrameLayout adChoicesView;
    public FrameLayout mediaView;
    public TextView adLabelView;

    public NativeAdView2(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAdData ad) {
        nativeAd = ad;
        // Any Exception from bindView becomes an IllegalArgumentException that keeps the cause.
        // nativeAd stays set even when binding fails.
        try {
            ad.bindView(this);
        } catch (Exception e) {
            throw new IllegalArgumentException("Bind native ad failed: " + e, e);
        }
    }

    /** The views a click on which opens the ad: headline, body, icon and call to action. */
    public ArrayList<View> getClickableViews() {
        ArrayList<View> views = new ArrayList<>();
        // Null parts are skipped, and the order is headline, body, icon, call to action. For
        // example, with no icon the list holds three views.
        for (View view : new View[]{headlineView, bodyView, iconView, callToActionView}) {
            if (view != null) views.add(view);
        }
        return views;
    }

    public ViewGroup getAdChoicesView() {
        return adChoicesView;
    }

    public ViewGroup getMediaView() {
        return mediaView;
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getHeadlineView() {
        return headlineView;
    }

    public TextView getBodyView() {
        return bodyView;
    }

    public TextView getCallToActionView() {
        return callToActionView;
    }

    /**
     * The advertiser, store, price, star-rating and review-count getters always return null.
     */
    public View getAdvertiserView() {
        return null;
    }

    public View getStoreView() {
        return null;
    }

    public View getPriceView() {
        return null;
    }

    public View getStarRatingView() {
        return null;
    }

    /** The network's own root view takes the ad's views inside it. */
    public TextView getAdLabelView() {
        return adLabelView;
    }

    public TextView getReviewCountView() {
        return null;
    }

    public void attachAdView(View adView) {
        // adView must be a FrameLayout, or the cast throws ClassCastException.
        attachToLayout((FrameLayout) adView);
    }
}
