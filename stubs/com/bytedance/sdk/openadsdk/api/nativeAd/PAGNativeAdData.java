// Stand-in for the Pangle SDK's native assets: texts, an icon URL and plain views for the media
// and the ad logo.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PAGNativeAdData {
    public enum PAGNativeMediaType { PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo }

    private final View mediaView;
    private final View logoView;

    public PAGNativeAdData(Context context) {
        mediaView = new FrameLayout(context);
        logoView = new ImageView(context);
    }

    /**
     * Title, description, button text, icon and image media type are fixed here; Pangle returns
     * each ad's own assets.
     */
    public String getTitle() {
        return "Pangle native ad";
    }

    public String getDescription() {
        return "An ad from the Pangle stand-in";
    }

    public String getButtonText() {
        return "Open";
    }

    public PAGImageItem getIcon() {
        return new PAGImageItem("http://127.0.0.1/pangle/icon.png");
    }

    public PAGNativeMediaType getMediaType() {
        return PAGNativeMediaType.PAGNativeMediaTypeImage;
    }

    public View getMediaView() {
        return mediaView;
    }

    public View getAdLogoView() {
        return logoView;
    }
}
