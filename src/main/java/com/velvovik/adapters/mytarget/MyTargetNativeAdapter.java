/*
 * Copies a PromoBanner's fields into NativeAdData fields at construction and keeps the
 * PromoNativeAd for later view work. createNativeView returns one MediaView, created on first use
 * and reused afterwards. createMediaView builds a clickable ad choices icon. bindView registers
 * the host NativeAdView2's clickable views, plus the media view, with the ad's engine.
 * destroyContent unregisters and drops the ad and the media view; after that, bindView throws and
 * createMediaView returns null.
 */
package com.velvovik.adapters.mytarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import banners.NativeBannerInfo;
import banners.PromoBanner;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.NativeAdData;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.my.target.x5_2;
import com.my.target.y1_2;

import images.ImageInfo;

import java.util.ArrayList;

import nativeads.PromoNativeAd;

import views.MediaView;

public final class MyTargetNativeAdapter extends NativeAdData {

    public MyTargetNativeAdapter(PromoNativeAd ad, PromoBanner
            bannerData, Context ctx) {
        this.ad = ad;
        title = bannerData.title;
        body = bannerData.description;
        callToAction = bannerData.ctaText;
        hasVideo = bannerData.hasVideo;
        // The icon size is always set to 0 here, whatever the icon's own dimensions.
        iconSize = 0;

        // For store navigation, rating and installs are copied only when positive, and
        // "play.google.com" is shown as "Google Play". For any other navigation type, the domain
        // is put into the advertiser field.
        if (Intrinsics.areEqual("store", bannerData.navigationType)) {
            // Zero or negative rating and installs leave those fields at their defaults rather
            // than showing 0.
            if (bannerData.rating > 0) {
                rating = bannerData.rating;
            }
            if (bannerData.installs > 0) {
                setInstalls(bannerData.installs);
            }
            domain = Intrinsics.areEqual("play.google.com", bannerData.domain) ?
                    "Google Play" : bannerData.domain;
        } else {
            advertiser = bannerData.domain;
        }

        ImageInfo imageData = bannerData.icon;
        if (imageData != null) {
            // A missing bitmap leaves the drawable null, but the URI is still parsed from the
            // icon's URL.
            Bitmap image = imageData.getData();
            icon = image != null ? new BitmapDrawable(ctx.getResources(),
                    image) : null;
            iconUri = Uri.parse(imageData.getUrl());
        }

        imageData = bannerData.image;
        if (imageData != null) {
            // Same as for the icon: the drawable is made only from a non-null bitmap, and the URI
            // is set from the URL either way.
            Bitmap image = imageData.getData();
            this.image = image != null ? new BitmapDrawable(ctx.getResources(),
                    image) : null;
            imageUri = Uri.parse(imageData.getUrl());
        }

        // The advertising label wins whenever it is non-null, even if empty; the disclaimer is
        // used only when the label is null.
        sponsoredLabel = bannerData.advertisingLabel == null ? bannerData.disclaimer : bannerData.advertisingLabel;
    }

    public PromoNativeAd ad;
    public MediaView mediaView;

    @Override
    public final void destroyContent() {
        if (ad != null) {
            // The view is unregistered before the reference is dropped, so the ad no longer tracks
            // a view this object forgets.
            ad.unregisterView();
        }
        ad = null;
        mediaView = null;
    }

    @Override
    public final View createNativeView(Context context) {
        MediaView mediaVue = mediaView;
        if (mediaVue == null) {
            mediaVue = new MediaView(context);
            mediaView = mediaVue;
            // The aspect ratio is read only when the view is first created, and only a positive
            // value overrides the existing one.
            float ratio = mediaVue.getMediaAspectRatio();
            if (ratio > 0f) {
                aspectRatio = ratio;
            }
        }
        return mediaVue;
    }

    @Override
    public final View createMediaView(Context context) {
        PromoNativeAd sourceAd = ad;
        // Returns null once the ad is destroyed, or when the banner has no ad choices.
        if (sourceAd == null) return null;
        NativeBannerInfo bannerAd = sourceAd.getBanner();
        if (bannerAd == null || !bannerAd.hasAdChoices) return null;
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageInfo imageData = bannerAd.adChoicesIcon;
        if (imageData != null) {
            Bitmap image = imageData.getData();
            if (image != null) {
                imageView.setImageBitmap(image);
            }
            int imgW = imageData.width;
            // Explicit layout params are set only for a positive width; the height is copied as
            // given.
            if (imgW > 0) {
                imageView.setLayoutParams(new ViewGroup.LayoutParams(imgW,
                        imageData.height));
            }
        }

        // Action 0 of MyTargetClickListener forwards this icon's clicks to the ad's engine.
        imageView.setOnClickListener(new MyTargetClickListener(sourceAd, 0));
        return imageView;
    }

    @Override
    public final void bindView(NativeAdView2 view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PromoNativeAd targetAd = ad;
        if (targetAd == null) {
            // bindView must not be called after destroyContent, which nulls the ad.
            throw new IllegalStateException("The ad may have already been destroyed");
        }

        ArrayList<View> clickableViews = view.getClickableViews();
        MediaView media = mediaView;
        // The media view joins the host's clickable views, so taps on the media also count as ad
        // clicks.
        if (media != null) {
            clickableViews.add(media);
        }

        MediaView nativeVideoView = mediaView;
        x5_2.a(view, targetAd);

        y1_2 adChoices = targetAd.engine;
        if (adChoices != null) {
            // Registration with the engine is skipped when the ad has no engine.
            adChoices.a(view, clickableViews, targetAd.adChoicesPlacement, nativeVideoView);
        }
    }
}
