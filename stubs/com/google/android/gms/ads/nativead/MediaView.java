// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.MediaView): shows the main image of the media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

public final class MediaView extends FrameLayout {
    private MediaContent mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public void setMediaContent(MediaContent content) {
        mediaContent = content;
        removeAllViews();
        // Only the main image is shown here; the real view also plays video content.
        if (content != null && content.getMainImage() != null) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(content.getMainImage());
            addView(image);
        }
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }
}
