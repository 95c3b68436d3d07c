// Stand-in for the IronSource SDK's auction event tracker: reports through its AdUnitEventReporter.
package com.ironsource.mediationsdk.adunit.tracking;

public class AuctionEventTracker {
    public final AdUnitEventReporter reporter;

    public AuctionEventTracker(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
