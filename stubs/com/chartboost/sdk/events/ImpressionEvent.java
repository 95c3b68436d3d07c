// Stand-in for Chartboost SDK (com.chartboost.sdk.events.ImpressionEvent): an event naming the ad it concerns.
package com.chartboost.sdk.events;

public final class ImpressionEvent {
    private final String adID;

    public ImpressionEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
