/*
 * Holds only the Handler callback for unit starts; the private constructor stops the class itself
 * being made.
 */
package com.velvovik.mediation;

import com.velvovik.internal.mediation.MediationRequest;

/** Internal events of mediation, for listeners following each unit's start. */
public final class MediationInternalEvents {
    private MediationInternalEvents() {
    }

    public interface Handler {
        void onStartUnit(MediationRequest request, AgentBase unit);
    }
}
