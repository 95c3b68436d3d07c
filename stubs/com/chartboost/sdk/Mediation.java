// Stand-in for Chartboost SDK (com.chartboost.sdk.Mediation): names the mediation that requests the ads.
package com.chartboost.sdk;

public final class Mediation {
    /**
     * Arguments are dropped here; Chartboost's Mediation keeps them.
     */
    public Mediation(String mediationType, String libraryVersion, String adapterVersion) {
    }
}
