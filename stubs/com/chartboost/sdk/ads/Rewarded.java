// Stand-in for Chartboost SDK (com.chartboost.sdk.ads.Rewarded): a rewarded ad for one location.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;

public final class Rewarded implements Ad {
    private final AdCore core;

    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
        core = new AdCore(location, callback);
    }

    @Override
    public boolean isCached() {
        return core.isCached();
    }

    @Override
    public void cache() {
        core.cache();
    }

    @Override
    public void show() {
        core.show();
    }

    @Override
    public void clearCache() {
        core.clearCache();
    }
}
