/*
 * Initializes the Tapjoy SDK and builds rewarded agents from the reward section's "id". initMain
 * connects with the app's context and the manifest key, passing this adapter as the listener, and
 * the two connect callbacks end the network's initialization through onInitialized: null on
 * success, a message on failure.
 */
package com.velvovik.adapters;

import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;
import com.velvovik.adapters.tapjoy.TapjoyRewardedAd;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/** Tapjoy: rewarded placements; the SDK key comes from the manifest meta-data "tapjoy_sdk_key". */
public final class TapjoyAdapter extends AdWrapper implements TJConnectListener {
    public TapjoyAdapter() {
        super("Tapjoy");
    }

    @Override
    protected void initMain() {
        Tapjoy.connect(Services.activityProvider.getContext(), Services.getMetaData("tapjoy_sdk_key"), null, this);
    }

    @Override
    public void onConnectSuccess() {
        onInitialized(null);
    }

    @Override
    public void onConnectFailure() {
        onInitialized("Connect failed");
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new TapjoyRewardedAd(AdMobAdapter.settings(info).getRewardValue("id"));
    }
}
