package com.velvovik.internal.integration;

import android.app.Activity;

import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.mediation.MediationAdAgent;

/** The integration-test agent: shown in integration mode in place of a network's ad. */
public final class IntegrationAgent extends MediationAdAgent {
    public final MediationRequest request;
    public final AdsManagerImpl manager;

    public IntegrationAgent(Activity activity, MediationRequest request, AdsManagerImpl manager) {
        super("Integration");
        this.request = request;
        this.manager = manager;
        setup(request.waterfall, 0.0, new NetworkInfo("Integration", "", 6));
        errorCode = -1;
    }

    @Override
    public void onLoad2() {
        onAdLoaded();
    }

    @Override
    public void onShow2(Activity activity) {
        onAdShown();
        onAdDismissed();
    }
}
