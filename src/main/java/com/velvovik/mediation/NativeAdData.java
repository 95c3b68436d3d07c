/*
 * Holds the assets of one native ad and turns them into a NativeAdView2 for an agent. Subclasses
 * supply the network-specific views, binding and cleanup.
 */
package com.velvovik.mediation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import com.velvovik.sdk.nativead.NativeAdBase;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.yandex.mobile.ads.nativeads.NativeAdException;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public abstract class NativeAdData extends NativeAdBase {
    public String title;
    public String body;
    public float aspectRatio;
    public String sponsoredLabel;
    public String domain;
    public Drawable icon;
    public int iconSize;
    public Uri iconUri;
    public Drawable image;
    public Uri imageUri;
    public boolean hasVideo;
    public String callToAction;
    public Double rating;
    public String advertiser;
    public String installs;
    public String price;
    /** Corner of the ad-choices mark, as the network numbers corners. */
    public int adChoicesPlacement;

    public final NativeAdView2 createAdView(MediationAdAgent agent, ads.AdSize size) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        Intrinsics.checkNotNullParameter(size, "size");

        // On success the agent is told the ad loaded and the view is returned. Each failure posts
        // its own code (3 for a missing element, 1001 for a bad argument, 0 otherwise), then the
        // content is destroyed and null is returned.
        try {
            NativeAdView2 view = new NativeAdView2(agent.getContext());
            SdkHelpers.layoutNativeAd(view, this, size);
            view.setNativeAd(this);
            agent.onAdLoaded();
            return view;
        } catch (NoSuchElementException e) {
            String message = e.getMessage();
            agent.postFailure(3, -1, message);
        } catch (IllegalArgumentException e) {
            agent.postFailure(1001, 0, e.getMessage());
        } catch (Throwable e) {
            String message = e.getMessage();
            agent.postFailure(0, -1, message);
        }

        try {
            this.destroyContent();
        } catch (Throwable error) {
            agent.logError("Destroy Native content failed: " + error);
        }

        return null;
    }

    public abstract View createNativeView(Context context);

    public View createMediaView(Context context) {
        return null;
    }

    public abstract void destroyContent();

    public abstract void bindView(NativeAdView2 view) throws NativeAdException;

    /**
     * Counts under 1000 give null; larger counts become whole thousands or millions, truncated:
     * 15400 gives "15K" and 2500000 gives "2M".
     */
    public final void setInstalls(int installs) {
        String text;
        if (installs < 1000) {
            text = null;
        } else if (installs < 1000000) {
            text = (installs / 1000) + "K";
        } else {
            text = (installs / 1000000) + "M";
        }

        this.installs = text;
    }

    public NativeAdData() {
        // Defaults are a 16:9 aspect ratio (1.7777778), the sponsored label "Ad" and an icon size
        // of 120.
        this.aspectRatio = 1.7777778F;
        this.sponsoredLabel = "Ad";
        this.iconSize = 120;
    }
}
