/*
 * Registers as "AdMob" and turns each NetworkInfo into an agent for one format, reading unit ids
 * through settings. settings is shared with the other adapters here, and rtbName picks which RTB
 * setting key applies.
 */
package com.velvovik.adapters;

import com.velvovik.adapters.admob.AdMobAppOpenAgent;
import com.velvovik.adapters.admob.AdMobBannerAgent;
import com.velvovik.adapters.admob.AdMobFullScreenAgent;
import com.velvovik.internal.impl.AppOpenAdAdapter;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.AppOpenAdAgent;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.MediationConfig;
import com.velvovik.mediation.NetworkInfo;

/**
 * The AdMob network: banners, interstitials (kind 0) and rewarded ads (kind 1) by the unit ids of the
 * network's settings (banner_id, inter_id, reward_id).
 */
public final class AdMobAdapter extends AdWrapper {
    public AdMobAdapter() {
        super("AdMob");
    }

    @Override
    public MediationAdAgent initBanner(NetworkInfo info, ads.AdSize size) {
        // The "id" lookup is per format, so banners, interstitials and rewarded ads each read
        // their own unit id.
        return new AdMobBannerAgent(settings(info).getBannerValue("id"), false);
    }

    @Override
    public MediationAdAgent initInterstitial(NetworkInfo info) {
        return new AdMobFullScreenAgent(settings(info).getInterValue("id"), 0);
    }

    @Override
    public MediationAdAgent initRewarded(NetworkInfo info) {
        return new AdMobFullScreenAgent(settings(info).getRewardValue("id"), 1);
    }

    /**
     * Works only for the internal NetworkInfo subtype, else ClassCastException; bad JSON becomes
     * IllegalArgumentException naming the network, e.g. "Invalid AdMob settings: " plus the
     * parser's message.
     */
    static MediationConfig settings(NetworkInfo info) {
        try {
            return ((com.velvovik.internal.mediation.NetworkInfo) info).createSettings();
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException("Invalid " + info.getNetwork() + " settings: " + e.getMessage(), e);
        }
    }

    /**
     * The name of the format's RTB placement setting (by banner size) when the settings give it a value, else
     * that of the format's native RTB setting when they give that one, else null.
     */
    static String rtbName(MediationConfig settings, int format, ads.AdSize size) {
        String name = MediationConfig.getRtbPlacementName(format, size, true, true);
        // A setting that is absent or holds no text counts as unset, so the native name is tried
        // next.
        if (name == null || settings.optString(name).length() == 0) {
            name = MediationConfig.getNativeRtbName(format);
        }
        // The native name is checked the same way, so null means neither key has a value.
        return name == null || settings.optString(name).length() == 0 ? null : name;
    }

    @Override
    public AppOpenAdAgent initAppOpenAd(String adUnitId, AppOpenAdAdapter adapter) {
        return new AdMobAppOpenAgent(adUnitId);
    }
}
