// Stand-in for the IronSource SDK's load event tracker: reports through its AdUnitEventReporter.
package com.ironsource.mediationsdk.adunit.tracking;

public class LoadEventTracker {
    public final AdUnitEventReporter reporter;

    public LoadEventTracker(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
