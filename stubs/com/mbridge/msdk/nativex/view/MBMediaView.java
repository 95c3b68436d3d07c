// Stand-in for the Mintegral SDK (com.mbridge.msdk.nativex.view.MBMediaView): a native ad's media, a plain grey view.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

public class MBMediaView extends FrameLayout {
    public MBMediaView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
    }

    public void setVideoSoundOnOff(boolean on) {
    }

    /**
     * Shows nothing of the campaign here, unlike the SDK's media view.
     */
    public void setNativeAd(Campaign campaign) {
    }

    public void setOnMediaViewListener(OnMBMediaViewListener listener) {
    }

    public void destory() {
        removeAllViews();
    }
}
