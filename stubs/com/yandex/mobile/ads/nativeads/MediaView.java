// Stand-in for the Yandex Mobile Ads SDK's native media view: a plain FrameLayout.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Draws nothing in this stub; the SDK's media view shows the ad's image or video.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
