// Stand-in for IronSource SDK (com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout): the view of a
// demand-only banner, made for one Activity.
package com.ironsource.mediationsdk.demandOnly;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.ISBannerSize;

public final class ISDemandOnlyBannerLayout extends FrameLayout {
    private final Activity activity;
    private ISDemandOnlyBannerListener listener;

    /**
     * The size is ignored here, where the SDK's layout sizes the banner it loads by it.
     */
    public ISDemandOnlyBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setBannerDemandOnlyListener(ISDemandOnlyBannerListener listener) {
        this.listener = listener;
    }

    public ISDemandOnlyBannerListener getBannerDemandOnlyListener() {
        return listener;
    }
}
