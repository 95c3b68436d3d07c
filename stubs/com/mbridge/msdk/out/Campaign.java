// Stand-in for the Mintegral SDK (com.mbridge.msdk.out.Campaign): a native ad's content (the ad a native click reports).
package com.mbridge.msdk.out;

import android.graphics.drawable.Drawable;

public class Campaign {
    String appName;
    String appDesc;
    String adCall;
    String iconUrl;
    String imageUrl;
    String packageName;

    public String getAppName() { return appName; }

    public String getAppDesc() { return appDesc; }

    public String getAdCall() { return adCall; }

    /**
     * Rating and rating count are fixed here for every campaign, unlike the SDK's.
     */
    public double getRating() { return 4.5; }

    public int getNumberRating() { return 1200; }

    public Drawable getIconDrawable() { return null; }

    public String getIconUrl() { return iconUrl; }

    public Drawable getBigDrawable() { return null; }

    public String getImageUrl() { return imageUrl; }

    public String getPackageName() { return packageName; }
}
