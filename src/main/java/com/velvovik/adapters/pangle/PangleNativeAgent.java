/*
 * Wraps one loaded native ad. At construction it copies the ad's title, description, button text,
 * icon and video flag into the shared native fields. Later it supplies the logo and media views
 * and registers the host's views for clicks. Views are read from the ad data on each request. Once
 * destroyContent drops the ad, both view methods return null and bindView throws.
 */
package com.velvovik.adapters.pangle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.velvovik.mediation.NativeAdData;
import com.velvovik.sdk.nativead.NativeAdView2;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class PangleNativeAgent extends NativeAdData {

    /**
     * Handed to the SDK when views are registered, so interaction events reach the loader.
     */
    public final PAGNativeAdInteractionListener interactionListener;
    public PAGNativeAd nativeAd;

    public PangleNativeAgent(PAGNativeAd ad, PangleNativeLoader interactionListener) {
        this.interactionListener = interactionListener;
        nativeAd = ad;

        PAGNativeAdData data = ad.getNativeAdData();
        title = data.getTitle();
        body = data.getDescription();
        callToAction = data.getButtonText();

        PAGImageItem image = data.getIcon();
        String imageUrl = image != null ? image.getImageUrl() : null;
        // A missing icon or icon URL leaves iconUri null, and no main image URI is set.
        iconUri = imageUrl != null ? Uri.parse(imageUrl) : null;
        imageUri = null;
        // True only for the video media type.
        hasVideo = data.getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo;
        adChoicesPlacement = 0;

        data.getMediaView();
    }

    @Override
    public View createMediaView(Context context) {
        PAGNativeAd ad = nativeAd;
        PAGNativeAdData data = ad != null ? ad.getNativeAdData() : null;
        View watermark = data != null ? data.getAdLogoView() : null;
        if (watermark == null) return null;

        // The logo is sized 25 by 15 density-independent pixels, e.g. 38 by 23 pixels at density
        // 1.5 (37.5 and 22.5 rounded).
        float density = context.getResources().getDisplayMetrics().density;
        int width = MathKt.roundToInt(25.0F * density);
        int height = MathKt.roundToInt(density * 15.0F);
        watermark.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        return watermark;
    }

    @Override
    public void bindView(NativeAdView2 adView) {
        Intrinsics.checkNotNullParameter(adView, "view");
        PAGNativeAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            throw new IllegalStateException("The ad may have already been destroyed");
        }
        // The host's clickable list is changed in place: the media container's first child is
        // added to it.
        ArrayList<View> clickViews = adView.getClickableViews();

        ViewGroup root = adView.getMediaView();
        View mainMediaView = root != null ? root.getChildAt(0) : null;
        if (mainMediaView != null) {
            clickViews.add(mainMediaView);
        }

        // Only the call-to-action view, when present, goes into the creative list.
        ArrayList<View> creativeViews = new ArrayList<>();
        TextView actionView = adView.getCallToActionView();
        if (actionView != null) {
            creativeViews.add(actionView);
        }

        // The clickable list is read again here, so it includes the media child added above.
        nativeAd.registerViewForInteraction(adView, adView.getClickableViews(), creativeViews,
                null, interactionListener);
    }

    @Override
    public View createNativeView(Context context) {
        PAGNativeAd ad = nativeAd;
        PAGNativeAdData data = ad != null ? ad.getNativeAdData() : null;
        // The SDK's media view serves as the native view; this is null once the ad is dropped.
        return data != null ? data.getMediaView() : null;
    }

    @Override
    public void destroyContent() {
        // Only drops the reference; bindView throws after this.
        nativeAd = null;
    }
}
