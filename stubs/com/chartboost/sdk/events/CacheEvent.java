// Stand-in for Chartboost SDK (com.chartboost.sdk.events.CacheEvent): an event naming the ad it concerns.
package com.chartboost.sdk.events;

public final class CacheEvent {
    private final String adID;

    public CacheEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
