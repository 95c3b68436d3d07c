// Stand-in for AppLovin SDK (com.applovin.adview.AppLovinAdView): a plain banner view for a loaded ad.
package com.applovin.adview;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdView extends FrameLayout {
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
    }

    /**
     * Draws nothing here, unlike AppLovin, which shows the ad in the view.
     */
    public void renderAd(AppLovinAd ad) {
    }

    public void destroy() {
    }
}
