// Stand-in for the IronSource SDK's EventCode: one event id for mediation, one for the provider
// (-1: not reported).
package com.ironsource.mediationsdk.adunit.tracking;

public class EventCode {
    private final int mediationId;
    private final int providerId;

    public EventCode(int mediationId, int providerId) {
        this.mediationId = mediationId;
        this.providerId = providerId;
    }

    public int getEventId(AdUnitEventReporter.ProviderType type) {
        return type == AdUnitEventReporter.ProviderType.MEDIATION ? mediationId : providerId;
    }
}
