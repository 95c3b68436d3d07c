/*
 * Answers a bidding round for one format by looking up the RTB name for the format and size,
 * reading the unit and placement ids stored under that name, and handing them with an optional
 * banner size to MintegralBidding. It returns null when the settings have no RTB name for the
 * request, so that format takes no Mintegral bid.
 */
package com.velvovik.adapters;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBridgeIds;
import com.velvovik.adapters.mintegral.MintegralBidding;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationConfig;
import com.velvovik.mediation.bidding.BidResponse;

/**
 * The Mintegral network: client bids (MintegralBidding mode 0) for the unit ids its settings name
 * under the RTB names (banner_rtb..., inter_rtb, reward_rtb; banner_native_rtb for a native ad
 * shown as a banner), each with an optional placement id under the name plus "_placement".
 */
public final class MintegralAdapter extends AdWrapper {
    public MintegralAdapter() {
        super("Mintegral");
    }

    @Override
    public BidResponse initBidding(int format, NetworkInfo info, ads.AdSize size) {
        MediationConfig settings = AdMobAdapter.settings(info);
        String name = AdMobAdapter.rtbName(settings, format, size);
        if (name == null) {
            return null;
        }
        // A BannerSize is made only for format 1 when the name is not the native RTB name; a
        // native ad shown as a banner gets null.
        BannerSize bannerSize = format == 1 && !name.equals(MediationConfig.getNativeRtbName(format))
                ? new BannerSize(0, size.width, size.height) : null;
        // MBridgeIds takes the placement id first and the unit id second.
        MBridgeIds ids = new MBridgeIds(settings.optString(name + "_placement"), settings.optString(name));
        return new MintegralBidding(format, info, ids, bannerSize);
    }
}
