package com.velvovik.mediation;

/** What the app hands the manager builder to give the SDK its context and activities. */
public interface MediationHost {
}
