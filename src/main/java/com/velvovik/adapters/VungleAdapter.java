/*
 * Initializes the Vungle SDK and builds server bids for it, reusing MintegralBidding with the
 * Vungle placement, app, publisher and endpoint ids. initBidding returns null when no RTB name
 * fits the format and size; otherwise it stores the settings' appId in the public field before
 * building the bid. initMain passes that field to Vungle.init, and the InitCallback methods end
 * initialization through onInitialized with null or the error's message.
 */
package com.velvovik.adapters;

import com.velvovik.adapters.mintegral.MintegralBidding;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationConfig;
import com.velvovik.mediation.bidding.BidResponse;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.a_2;

/**
 * The Vungle network: server bids (MintegralBidding mode 1) for the RTB placements its settings
 * name (banner_rtb..., inter_rtb, reward_rtb, or the *_native_rtb ones for a native ad shown as a
 * banner), with the appId, publisherId and endPointId of the settings.
 */
public final class VungleAdapter extends AdWrapper implements InitCallback {
    public static final String SDK_VERSION = "6.12.0";

    /**
     * Empty until initBidding runs; each bidding call replaces it with the settings' value.
     */
    public String appId = "";

    public VungleAdapter() {
        super("Vungle");
    }

    @Override
    protected void initMain() {
        Vungle.init(appId, Services.activityProvider.getContext(), this);
    }

    @Override
    public void onSuccess() {
        onInitialized(null);
    }

    @Override
    public void onError(a_2 exception) {
        onInitialized(exception.getLocalizedMessage());
    }

    @Override
    public BidResponse initBidding(int format, NetworkInfo info, ads.AdSize size) {
        MediationConfig settings = AdMobAdapter.settings(info);
        String name = AdMobAdapter.rtbName(settings, format, size);
        if (name == null) {
            return null;
        }
        appId = settings.optString("appId");
        // The last flag is true when the chosen name is the format's native RTB name.
        return new MintegralBidding(format, info, settings.optString(name), appId, settings.optString("publisherId"),
                settings.optString("endPointId"), SDK_VERSION, name.equals(MediationConfig.getNativeRtbName(format)));
    }
}
