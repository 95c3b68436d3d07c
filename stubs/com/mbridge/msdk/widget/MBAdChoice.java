// Stand-in for the Mintegral SDK (com.mbridge.msdk.widget.MBAdChoice): the ad-choices mark, a plain view.
package com.mbridge.msdk.widget;

import android.content.Context;
import android.widget.ImageView;

import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends ImageView {
    public MBAdChoice(Context context) {
        super(context);
    }

    /**
     * Empty here; the SDK's view shows the campaign's ad-choices mark.
     */
    public void setCampaign(Campaign campaign) {
    }
}
