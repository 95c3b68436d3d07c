// Stand-in for the IronSource SDK's troubleshoot event tracker: reports through its AdUnitEventReporter.
package com.ironsource.mediationsdk.adunit.tracking;

public class TroubleshootEventTracker {
    public final AdUnitEventReporter reporter;

    public TroubleshootEventTracker(AdUnitEventReporter reporter) {
        this.reporter = reporter;
    }
}
