// Stand-in for the IronSource SDK's show event tracker: reports through its AdUnitEventReporter.
package com.ironsource.mediationsdk.adunit.tracking;

public class ShowEventTracker {
    public final AdUnitEventReporter reporter;

    public ShowEventTracker(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
