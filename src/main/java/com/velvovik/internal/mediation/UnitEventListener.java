/*
 * Receives a mediation agent once it has loaded or has failed.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAdAgent;

public interface UnitEventListener {

    void onUnitLoaded(MediationAdAgent unit);

    void onUnitFailed(MediationAdAgent unit);

}
