/*
 * Copies a Yandex NativeAd's assets into the shared NativeAdData fields when it is built, and
 * later binds the SDK ad to the app's NativeAdView2. The constructor fills the text fields, turns
 * the icon and image bitmaps into drawables, and derives hasVideo, aspectRatio and iconSize from
 * the media asset or the image. bindView wraps a new NativeAdView inside the given view and maps
 * each child view to a binder slot before calling bindNativeAd. It looks for a MediaView and an
 * ImageView as the first children of the media and ad-choices containers, matching what
 * createNativeView and createMediaView produce. destroyContent drops the ad, after which bindView
 * throws.
 */
package com.velvovik.adapters.yandex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvovik.mediation.NativeAdData;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdImage;
import com.yandex.mobile.ads.nativeads.NativeAdMedia;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class YandexNativeAdAdapter extends NativeAdData {

    public NativeAd nativeAd;

    public YandexNativeAdAdapter(NativeAd ad, Context context) {
        this.nativeAd = ad;

        NativeAdAssets assets = ad.getAdAssets();
        Intrinsics.checkNotNullExpressionValue(assets, "ad.adAssets");
        this.title = assets.getTitle();
        this.advertiser = assets.getSponsored();
        this.domain = assets.getDomain();

        String text;
        // The age asset fills sponsoredLabel, and bindView binds age to the ad-label view.
        this.sponsoredLabel = assets.getAge();
        this.callToAction = assets.getCallToAction();

        this.price = assets.getPrice();
        // A warning, when present, replaces the body text; bindView relies on this when it decides
        // whether the body view is a warning view.
        text = assets.getWarning();
        if (text == null) {
            text = assets.getBody();
        }
        this.body = text;

        NativeAdImage iconImage = assets.getIcon();
        if (iconImage != null) {
            Bitmap bitmap = iconImage.getBitmap();
            this.icon = new BitmapDrawable(context.getResources(), bitmap);
        }
        iconImage = assets.getImage();
        if (iconImage != null) {
            Bitmap bitmap = iconImage.getBitmap();
            this.image = new BitmapDrawable(context.getResources(), bitmap);
        }

        NativeAdMedia media = assets.getMedia();
        if (media != null) {
            this.hasVideo = true;
            this.aspectRatio = media.getAspectRatio();
            // The icon size is 300 divided by the media aspect ratio, rounded; for example, a
            // ratio of 1.5 gives 200.
            this.iconSize = MathKt.roundToInt(300f / this.aspectRatio);
        } else {
            this.iconSize = 0;
            this.hasVideo = false;
            Drawable img = this.image;
            if (img != null) {
                // The cast to float avoids integer division: a 600×400 image gives 1.5. With
                // neither media nor image, aspectRatio keeps its inherited value.
                this.aspectRatio = (float) img.getIntrinsicWidth() / img.getIntrinsicHeight();
            }
        }

        Float rating = assets.getRating();
        // The float rating is widened to Double, and a missing rating stays null.
        this.rating = rating != null ? Double.valueOf(rating.floatValue()) : null;

        // The review count is stored as installs and is also bound through the review-count view
        // in bindView.
        this.installs = assets.getReviewCount();
    }

    @Override
    public View createNativeView(Context context) {
        // A MediaView is offered only when there is video or a static image to show; otherwise no
        // media view is created.
        return this.hasVideo || this.image != null
                ? new MediaView(context)
                : null;
    }

    @Override
    public void bindView(NativeAdView2 view) throws NativeAdException {
        Intrinsics.checkNotNullParameter(view, "view");
        NativeAd ad = this.nativeAd;
        if (ad == null) {
            // nativeAd is null after destroyContent, so binding is refused at that point.
            throw new IllegalStateException("The ad may have already been destroyed");
        }

        NativeAdView yaView = new NativeAdView(view.getContext());
        // The Yandex view is attached to the app view before the binder references the app's child
        // views.
        view.attachAdView(yaView);
        NativeAdViewBinder.Builder binder = new NativeAdViewBinder.Builder(yaView)
                .setIconView(view.getIconView())
                .setTitleView(view.getHeadlineView())
                .setDomainView(view.getStoreView())
                .setCallToActionView(view.getCallToActionView())
                .setPriceView(view.getPriceView())
                .setSponsoredView(view.getAdvertiserView())
                .setAgeView(view.getAdLabelView());
        Intrinsics.checkNotNullExpressionValue(binder, "Builder(yaView)\n        …AgeView(view.adLabelView)");

        View yaMedia;
        ViewGroup media = view.getMediaView();
        // Only the first child of the media container is checked, and it is bound only if it is a
        // Yandex MediaView.
        yaMedia = media != null ? media.getChildAt(0) : null;
        if (yaMedia instanceof MediaView) {
            binder.setMediaView((MediaView) yaMedia);
        }

        ImageView feedback = null;
        media = view.getAdChoicesView();
        yaMedia = media != null ? media.getChildAt(0) : null;
        if (yaMedia instanceof ImageView) {
            feedback = (ImageView) yaMedia;
        }
        if (feedback != null) {
            binder.setFeedbackView(feedback);
        }

        TextView textView = view.getBodyView();
        if (textView != null) {
            CharSequence msg = textView.getText();
            // Because the constructor stores the warning in place of the body, matching text means
            // the view is showing the warning. It is then bound as a warning view; otherwise it is
            // bound as a body view.
            if (Intrinsics.areEqual(msg, ad.getAdAssets().getWarning())) {
                binder.setWarningView(textView);
            } else {
                binder.setBodyView(textView);
            }
        }

        binder.setReviewCountView(view.getReviewCountView());
        ad.bindNativeAd(binder.build());
        // The Yandex view is made visible only after bindNativeAd has succeeded.
        yaView.setVisibility(View.VISIBLE);
    }

    @Override
    public View createMediaView(Context context) {
        NativeAd ad = this.nativeAd;
        NativeAdAssets assets = ad != null ? ad.getAdAssets() : null;
        // A feedback icon is created only while the ad exists and reports that feedback is
        // available; otherwise no view is returned.
        if (assets != null && assets.isFeedbackAvailable()) {
            ImageView view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            float scale = context.getResources().getDisplayMetrics().density;
            // The size is 15 by 20 density-independent pixels, so at a density of 2.0 it is 30×40
            // px.
            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                    MathKt.roundToInt(15f * scale),
                    MathKt.roundToInt(scale * 20f));
            view.setLayoutParams(lp);
            return view;
        }
        return null;
    }

    @Override
    public void destroyContent() {
        NativeAd ad = this.nativeAd;
        if (ad != null) {
            // The listener is detached before the reference is dropped; createMediaView then
            // returns null.
            ad.setNativeAdEventListener(null);
        }
        this.nativeAd = null;
    }

}
