/*
 * Two int fields that startConsentFlow fills from stored preferences.
 */
package com.velvovik.internal.services;

/** The privacy statuses the ads run under: gdpr 1 agreed / 2 denied, ccpa 1 opted out / 2 not. */
public final class PrivacyState {
    public int gdprStatus;
    public int ccpaStatus;
}
