/*
 * Base for mediation units: it passes four nulls to MediationRequest and leaves loadIfAllowed and
 * withSettings (settings plus a floors array) to subclasses.
 */
package com.velvovik.internal.mediation;

import com.velvovik.internal.AdSettings;

public abstract class AbstractUnit extends MediationRequest {

    protected AbstractUnit() {
        super(null, null, null, null);
    }

    @Override
    public abstract void loadIfAllowed();

    public abstract AbstractUnit withSettings(AdSettings settings, float[] floors);
}
