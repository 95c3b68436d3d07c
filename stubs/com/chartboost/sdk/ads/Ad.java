// Stand-in for Chartboost SDK (com.chartboost.sdk.ads.Ad): an ad for one location: cache, then show.
package com.chartboost.sdk.ads;

public interface Ad {
    boolean isCached();

    void cache();

    void show();

    void clearCache();
}
