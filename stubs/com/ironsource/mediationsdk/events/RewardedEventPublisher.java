// Stand-in for the IronSource SDK's rewarded video and offerwall event publisher.
package com.ironsource.mediationsdk.events;

public class RewardedEventPublisher extends QueuedEventPublisher {
    private static final RewardedEventPublisher instance = new RewardedEventPublisher();

    public static RewardedEventPublisher getInstance() {
        return instance;
    }
}
