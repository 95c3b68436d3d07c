// Stand-in for the IronSource SDK's default (interstitial, banner, native) event publisher.
package com.ironsource.mediationsdk.events;

public class DefaultEventPublisher extends QueuedEventPublisher {
    private static final DefaultEventPublisher instance = new DefaultEventPublisher();

    public static DefaultEventPublisher getInstance() {
        return instance;
    }
}
