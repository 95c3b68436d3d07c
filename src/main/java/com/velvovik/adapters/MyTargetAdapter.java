/*
 * Builds myTarget agents for the waterfall from numeric slot ids in the network settings and
 * starts server bids for the RTB slots. Each waterfall method parses the format's "id" with
 * Integer.parseInt, so a non-numeric id throws NumberFormatException instead of returning an
 * agent. initBidding records appId and sspId on the adapter before creating MyTargetBidder, which
 * receives the adapter itself and can read them back through getAppID and getSspId.
 */
package com.velvovik.adapters;

import com.velvovik.adapters.mytarget.MyTargetBannerAdapter;
import com.velvovik.adapters.mytarget.MyTargetBidder;
import com.velvovik.adapters.mytarget.MyTargetFullscreenAdapter;
import com.velvovik.adapters.mytarget.MyTargetNativeBannerAdapter;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.MediationConfig;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BidResponse;

/**
 * myTarget: slots by id. The waterfall's banner (native when "banner_native" is 1), interstitial
 * and rewarded; server bids for the settings' RTB slots, sent with the settings' "appId" and
 * "sspId".
 */
public final class MyTargetAdapter extends AdWrapper {
    /**
     * Empty and 0 until initBidding reads them from the settings; each bidding call overwrites
     * them.
     */
    private String appId = "";
    private int sspId;

    public MyTargetAdapter() {
        super("myTarget");
    }

    public String getAppID() {
        return appId;
    }

    public int getSspId() {
        return sspId;
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        MediationConfig settings = AdMobAdapter.settings(info);
        int slot = Integer.parseInt(settings.getBannerValue("id"));
        // Only the value 1 selects the native banner agent; any other value gives the plain
        // banner.
        return settings.optInt("banner_native") == 1 ? new MyTargetNativeBannerAdapter(slot, null)
                : new MyTargetBannerAdapter(slot, null);
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        // The last argument is 0 for interstitial and 1 for rewarded; the second is null in every
        // agent built here.
        return new MyTargetFullscreenAdapter(Integer.parseInt(AdMobAdapter.settings(info).getInterValue("id")), null, 0);
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new MyTargetFullscreenAdapter(Integer.parseInt(AdMobAdapter.settings(info).getRewardValue("id")), null, 1);
    }

    @Override
    public BidResponse initBidding(int format, com.velvovik.internal.mediation.NetworkInfo info, ads.AdSize size) {
        MediationConfig settings = AdMobAdapter.settings(info);
        String name = AdMobAdapter.rtbName(settings, format, size);
        if (name == null) {
            return null;
        }
        appId = settings.optString("appId");
        sspId = settings.optInt("sspId");
        return new MyTargetBidder(format, info, Integer.parseInt(settings.optString(name)), size, this,
                name.equals(MediationConfig.getNativeRtbName(format)));
    }
}
