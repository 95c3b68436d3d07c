/*
 * Holds the server's mediation answer and two helpers: isActual decides whether a stored config
 * can be used without fetching, and merge fills gaps from another config.
 */
package com.velvovik.internal;

import com.velvovik.internal.mediation.NetworkInfo;

/**
 * A manager's mediation config as the server sends it: the networks (providers) with a floor eCPM
 * per format in the same order, and the app's settings. expiresAt (ms) is set when a fetched
 * config is stored; 0 never expires.
 */
public final class MediationConfig {
    public NetworkInfo[] providers = new NetworkInfo[0];
    public float[] bannerEcpm = new float[0];
    public float[] interEcpm = new float[0];
    public float[] rewardEcpm = new float[0];
    public String admobAppId;
    public String appOpenAdUnit;
    public String waterfallId;
    public int endlessPsvTarget;
    /** Seconds a fetched config stays actual. */
    public long ttl = 86400;
    public long expiresAt;

    /** True for a config with networks that has not expired. */
    public final boolean isActual() {
        // expiresAt 0 counts as never expiring, so a config that was never stamped stays actual as
        // long as it has networks.
        return providers != null && providers.length > 0 && (expiresAt == 0 || expiresAt > System.currentTimeMillis());
    }

    /** Fills what this config lacks from other. */
    public final void merge(MediationConfig other) {
        // The four arrays move together so the floors stay in the order of the providers they
        // belong to; a config that has networks keeps its own floors.
        if (providers == null || providers.length == 0) {
            providers = other.providers;
            bannerEcpm = other.bannerEcpm;
            interEcpm = other.interEcpm;
            rewardEcpm = other.rewardEcpm;
        }
        if (admobAppId == null) admobAppId = other.admobAppId;
        if (appOpenAdUnit == null) appOpenAdUnit = other.appOpenAdUnit;
        if (waterfallId == null) waterfallId = other.waterfallId;
        // A zero target counts as unset and is taken from other.
        if (endlessPsvTarget == 0) endlessPsvTarget = other.endlessPsvTarget;
    }
}
