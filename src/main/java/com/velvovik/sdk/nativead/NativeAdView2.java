package com.velvovik.sdk.nativead;

import android.content.Context;

import com.velvovik.internal.impl.NativeAdContainer;
import com.velvovik.mediation.NativeAdData;

/** The view a native ad is shown in; the ad binds its content into it. */
public class NativeAdView2 extends NativeAdContainer {
    public NativeAdData nativeAd;

    public NativeAdView2(Context context) {
        super(context);
    }

    public void setNativeAd(NativeAdData ad) {
        nativeAd = ad;
        try {
            ad.bindView(this);
        } catch (Exception e) {
            throw new IllegalArgumentException("Bind native ad failed: " + e, e);
        }
    }
}
