/*
 * Builds Pangle agents for the waterfall from each format's "id" in the network settings and
 * starts client bids for the settings' RTB placements. A banner is a PangleNativeLoader when
 * "banner_native" is 1, otherwise a PangleBannerAgent. initBidding returns null when
 * AdMobAdapter.rtbName finds no name for the format and size, which leaves Pangle out of that
 * round.
 */
package com.velvovik.adapters;

import com.velvovik.adapters.pangle.PangleBannerAgent;
import com.velvovik.adapters.pangle.PangleBidder;
import com.velvovik.adapters.pangle.PangleInterstitialAgent;
import com.velvovik.adapters.pangle.PangleNativeLoader;
import com.velvovik.adapters.pangle.PangleRewardedAd;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.MediationConfig;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BidResponse;

/**
 * Pangle: banner (a native ad shown as a banner when the settings say "banner_native" 1),
 * interstitial and rewarded; client bids (the ad is loaded, its price is the bid) for the settings'
 * RTB placements.
 */
public final class PangleAdapter extends AdWrapper {
    public PangleAdapter() {
        super("Pangle");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        MediationConfig settings = AdMobAdapter.settings(info);
        String id = settings.getBannerValue("id");
        return settings.optInt("banner_native") == 1 ? new PangleNativeLoader(id) : new PangleBannerAgent(id);
    }

    @Override
    public BidResponse initBidding(int format, com.velvovik.internal.mediation.NetworkInfo info, ads.AdSize size) {
        MediationConfig settings = AdMobAdapter.settings(info);
        String name = AdMobAdapter.rtbName(settings, format, size);
        // The last argument tells PangleBidder whether the chosen name is the format's native RTB
        // name; the placement id itself is the value stored under that name.
        return name == null ? null : new PangleBidder(format, info, settings.optString(name),
                name.equals(MediationConfig.getNativeRtbName(format)));
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        return new PangleInterstitialAgent(AdMobAdapter.settings(info).getInterValue("id"));
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new PangleRewardedAd(AdMobAdapter.settings(info).getRewardValue("id"));
    }
}
