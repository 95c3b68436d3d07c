// Stand-in for the IronSource SDK's reload event tracker: reports through its AdUnitEventReporter.
package com.ironsource.mediationsdk.adunit.tracking;

public class ReloadEventTracker {
    public final AdUnitEventReporter reporter;

    public ReloadEventTracker(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
