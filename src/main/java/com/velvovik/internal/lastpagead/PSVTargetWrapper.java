/*
 * A network wrapper whose interstitial and rewarded agents are LastPageAgents built with no ad and
 * no waterfall; each agent finds its ad when it loads.
 */
package com.velvovik.internal.lastpagead;

import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;

/**
 * The SDK's house network (PSVTarget, with its Endless unit last in the waterfall): its
 * interstitial and rewarded units show the app's last-page ad. It has nothing to initialise.
 */
public final class PSVTargetWrapper extends AdWrapper {
    public PSVTargetWrapper() {
        super("PSVTarget");
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        return new LastPageAgent(null, null);
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new LastPageAgent(null, null);
    }
}
