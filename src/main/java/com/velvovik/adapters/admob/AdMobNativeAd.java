/*
 * Wraps a Google Mobile Ads native ad in the mediation NativeAdData model. The constructor copies
 * its text, icon, rating and media fields into inherited fields. createNativeView builds the media
 * view, createMediaView builds a 20dp AdChoices view, and bindView registers the caller's asset
 * views on a new NativeAdView. bindView looks for the media and AdChoices views as the first child
 * of their containers, so those containers must already hold the views the two factory methods
 * return. destroyContent releases the ad and nulls it; after that bindView throws and
 * createNativeView falls back to the stored image.
 */
package com.velvovik.adapters.admob;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.velvovik.mediation.NativeAdData;
import com.velvovik.sdk.base.SdkBase;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.math.MathKt;

public final class AdMobNativeAd extends NativeAdData {

    /**
     * Non-null from construction until destroyContent; bindView and createNativeView test it to
     * tell whether the ad has been released.
     */
    public NativeAd nativeAd;

    public AdMobNativeAd(NativeAd nativeAd_) {
        nativeAd = nativeAd_;
        title = nativeAd_.getHeadline();
        body = nativeAd_.getBody();
        callToAction = nativeAd_.getCallToAction();
        NativeAd.Image icon = nativeAd_.getIcon();
        // The icon Drawable and its Uri are both left null when the ad has no icon.
        this.icon = icon != null ? icon.getDrawable() : null;
        icon = nativeAd_.getIcon();
        iconUri = icon != null ? icon.getUri() : null;
        rating = nativeAd_.getStarRating();
        advertiser = nativeAd_.getAdvertiser();
        domain = nativeAd_.getStore();
        price = nativeAd_.getPrice();
        // The sponsored label is fixed here rather than read from the ad.
        sponsoredLabel = "Ad";

        MediaContent media = nativeAd_.getMediaContent();
        // With media content, the aspect ratio, video flag and main image all come from it, and
        // imageUri stays unset on this path.
        if (media != null) {
            aspectRatio = media.getAspectRatio();
            hasVideo = media.hasVideoContent();
            image = media.getMainImage();
        } else {
            // Without media content the first image of the ad is used
            List<NativeAd.Image> images = nativeAd_.getImages();
            NativeAd.Image main = CollectionsKt.firstOrNull(images);
            if (main != null) {
                image = main.getDrawable();
                imageUri = main.getUri();
            }
            Drawable mainDrawable = image;
            if (mainDrawable != null) {
                // The ratio comes from the drawable's intrinsic size; for example, 1200 by 628
                // gives about 1.91.
                aspectRatio = (float) mainDrawable.getIntrinsicWidth() / mainDrawable.getIntrinsicHeight();
            }
        }
        // Only ads whose media content reports video get 120 here; all others, including ads on
        // the image fallback path, get 0.
        iconSize = hasVideo ? 120 : 0;
    }

    @Override
    public final View createNativeView(Context context) {
        NativeAd ad = nativeAd;
        View view;
        // The preferred path is a MediaView bound to the ad's media content, which can show both
        // video and images.
        if (ad != null) {
            MediaContent mediaContent = ad.getMediaContent();
            if (mediaContent != null) {
                MediaView media = new MediaView(context);
                view = media;
                media.setMediaContent(mediaContent);
                return view;
            }
        }
        Drawable media = image;
        if (media != null) {
            ImageView imageView = new ImageView(context);
            view = imageView;
            imageView.setImageDrawable(media);
        } else {
            Uri mediaUri = imageUri;
            // With no media content, drawable or URI there is nothing to show, so null is
            // returned.
            if (mediaUri == null) return null;
            ImageView imageView = new ImageView(context);
            view = imageView;
            // The image is not set here. A task holding the ImageView and URI is posted through
            // SdkBase, so the view is returned before any image appears.
            SdkBase.post(new androidx.browser.trusted.d_2(imageView, mediaUri));
        }
        return view;
    }

    @Override
    public final void bindView(NativeAdView2 view) {
        NativeAd ad = nativeAd;
        // destroyContent nulls nativeAd, so binding after destruction fails at once.
        if (ad == null) {
            throw new IllegalStateException("The ad may have already been destroyed");
        }

        NativeAdView adView = new NativeAdView(view.getContext());
        // The NativeAdView is attached before any asset view is registered. Each asset is
        // registered only when the layout provides it, so missing views are skipped.
        view.attachAdView(adView);
        if (view.getHeadlineView() != null) adView.setHeadlineView(view.getHeadlineView());
        if (view.getBodyView() != null) adView.setBodyView(view.getBodyView());
        if (view.getCallToActionView() != null) adView.setCallToActionView(view.getCallToActionView());
        if (view.getIconView() != null) adView.setIconView(view.getIconView());
        if (view.getAdvertiserView() != null) adView.setAdvertiserView(view.getAdvertiserView());
        if (view.getStoreView() != null) adView.setStoreView(view.getStoreView());
        if (view.getPriceView() != null) adView.setPriceView(view.getPriceView());
        if (view.getStarRatingView() != null) adView.setStarRatingView(view.getStarRatingView());

        ViewGroup adChoicesContainer = view.getAdChoicesView();
        View choicesChild = adChoicesContainer != null ? adChoicesContainer.getChildAt(0) : null;
        // Only an AdChoicesView placed as the container's first child, as createMediaView
        // produces, is registered; anything else is ignored.
        AdChoicesView choicesView = choicesChild instanceof AdChoicesView ? (AdChoicesView) choicesChild : null;
        if (choicesView != null) adView.setAdChoicesView(choicesView);

        ViewGroup mediaContainer = view.getMediaView();
        if (mediaContainer != null) {
            View mediaView = mediaContainer.getChildAt(0);
            if (mediaView != null) {
                // A MediaView is registered as the media view, while the ImageView fallback from
                // createNativeView is registered as the plain image view.
                if (mediaView instanceof MediaView) {
                    adView.setMediaView((MediaView) mediaView);
                } else if (mediaView instanceof ImageView) {
                    adView.setImageView(mediaView);
                }
            }
        }
        // setNativeAd comes last, after every available asset view has been registered on adView.
        adView.setNativeAd(ad);
    }

    @Override
    public final View createMediaView(Context context) {
        View chocesView = new AdChoicesView(context);
        // 20dp square
        int iconSize = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * 20.0F);
        chocesView.setLayoutParams(new FrameLayout.LayoutParams(iconSize, iconSize));
        return chocesView;
    }

    @Override
    public final void destroyContent() {
        NativeAd ad = nativeAd;
        // Nulling the field after destroy lets later calls detect the released state.
        if (ad != null) ad.destroy();
        nativeAd = null;
    }
}
