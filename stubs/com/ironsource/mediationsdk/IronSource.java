// Stand-in for IronSource SDK (com.ironsource.mediationsdk.IronSource): the static entry points the project calls.
// Demand-only banners: a load answers on the main looper (loaded for a non-empty instance id, else no fill 509).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.HashMap;
import java.util.Map;

public final class IronSource {
    private static final Map<String, ISDemandOnlyBannerLayout> demandOnlyBanners = new HashMap<>();

    private IronSource() {
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity, size);
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout banner, String instanceId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ISDemandOnlyBannerListener listener = banner.getBannerDemandOnlyListener();
            if (instanceId == null || instanceId.isEmpty()) {
                if (listener != null) listener.onBannerAdLoadFailed(instanceId, new IronSourceError(509, "No ads to show"));
                return;
            }
            demandOnlyBanners.put(instanceId, banner);
            if (listener != null) listener.onBannerAdLoaded(instanceId);
        });
    }

    public static void destroyISDemandOnlyBanner(String instanceId) {
        ISDemandOnlyBannerLayout banner = demandOnlyBanners.remove(instanceId);
        if (banner != null) banner.setBannerDemandOnlyListener(null);
    }
}
