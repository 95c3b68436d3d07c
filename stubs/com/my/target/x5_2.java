// Stand-in for a myTarget SDK internal (obfuscated): tags a view as showing a native promo ad.
package com.my.target;

import android.view.View;

import nativeads.PromoNativeAd;

public class x5_2 {
    public static void a(View view, PromoNativeAd ad) {
        view.setTag(ad);
    }
}
