/*
 * Holds the values a manager's requests use, copied from a MediationConfig; the no-argument form
 * leaves mediation off with no networks.
 */
package com.velvovik.internal;

import com.velvovik.internal.mediation.NetworkInfo;

/** The settings a manager's requests run with, taken from its mediation config. */
public final class AdSettings {
    public boolean mediationEnabled;
    public NetworkInfo[] networks = new NetworkInfo[0];
    public int endlessPsvTarget;
    public String appOpenAdUnit;
    public String waterfallId;
    public String appId;

    public AdSettings() {
    }

    public AdSettings(MediationConfig config) {
        // A null provider array becomes an empty one, so mediationEnabled is true only when the
        // config lists at least one network.
        networks = config.providers != null ? config.providers : new NetworkInfo[0];
        mediationEnabled = networks.length > 0;
        endlessPsvTarget = config.endlessPsvTarget;
        appOpenAdUnit = config.appOpenAdUnit;
        waterfallId = config.waterfallId;
        appId = config.admobAppId;
    }
}
