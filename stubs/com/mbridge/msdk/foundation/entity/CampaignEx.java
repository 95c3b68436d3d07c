// Stand-in for the Mintegral SDK (com.mbridge.msdk.foundation.entity.CampaignEx): a campaign with a video.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    public String getVideoUrlEncode() {
        // Always null here, where the SDK gives the campaign's video URL.
        return null;
    }
}
