// Stand-in for Chartboost SDK (com.chartboost.sdk.ads.Rewarded): a rewarded ad for one location (see AdCore).
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;

public final class Rewarded extends AdCore {
    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
        // The mediation argument is dropped here.
        super(location, callback);
    }
}
