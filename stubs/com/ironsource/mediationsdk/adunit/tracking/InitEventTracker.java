// Stand-in for the IronSource SDK's init event tracker: reports through its AdUnitEventReporter.
package com.ironsource.mediationsdk.adunit.tracking;

public class InitEventTracker {
    public final AdUnitEventReporter reporter;

    public InitEventTracker(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
