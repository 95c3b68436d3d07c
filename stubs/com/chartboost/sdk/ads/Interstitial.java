// Stand-in for Chartboost SDK (com.chartboost.sdk.ads.Interstitial): an interstitial for one location (see AdCore).
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public final class Interstitial extends AdCore {
    public Interstitial(String location, InterstitialCallback callback, Mediation mediation) {
        // The mediation argument is dropped here.
        super(location, callback);
    }
}
