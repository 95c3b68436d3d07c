// Stand-in for Chartboost SDK (com.chartboost.sdk.ads.Banner): a banner view for one location (see AdCore).
package com.chartboost.sdk.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;

public final class Banner extends FrameLayout implements Ad {
    private final AdCore core;

    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        // Size and mediation are ignored and the view stays empty; Chartboost banners draw their
        // ad.
        super(context);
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

    public void detach() {
        core.clearCache();
    }

    public enum BannerSize {
        STANDARD, MEDIUM, LEADERBOARD
    }
}
