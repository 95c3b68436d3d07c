package com.velvovik.mediation;

/** A mediated unit; it may wait for its network's wrapper to initialise. */
public interface MediationUnit extends WrapperListener {
}
