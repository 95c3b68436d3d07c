package com.velvovik.adapters;

import com.velvovik.adapters.admob.AdMobBannerAgent;
import com.velvovik.adapters.ironsource.IronSourceFullscreenAdType;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.MediationConfig;
import com.velvovik.mediation.NetworkInfo;

import org.json.JSONException;

/** IronSource: demand-only banner (served by AdMobBannerAgent), LevelPlay interstitial and rewarded video. */
public final class IronSourceAdapter extends AdWrapper {
    public IronSourceAdapter() {
        super("IronSource");
    }

    static MediationConfig settings(NetworkInfo info) {
        try {
            return ((com.velvovik.internal.mediation.NetworkInfo) info).createSettings();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Invalid settings of " + info.getFullName(), e);
        }
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        return new AdMobBannerAgent(settings(info).getBannerValue("id"));
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        return new IronSourceFullscreenAdType(settings(info).getInterValue("id"), 0);
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new IronSourceFullscreenAdType(settings(info).getRewardValue("id"), 1);
    }
}
