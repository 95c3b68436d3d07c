/*
 * Holds the consent geography, stored status and regulation; find turns the status into a
 * tri-state Boolean.
 */
package com.velvovik.internal.services;

/**
 * What is known of the user's consent: geography 1 needs no consent asked, status is the stored
 * decision (1 agreed, 2 denied, 0 none) and regulation the rules that apply ("gdpr" or "ccpa").
 */
public final class ConsentState {
    public int geography;
    public int status;
    public Object regulation;

    /** The stored decision: TRUE agreed, FALSE denied, null when none was made. */
    public Boolean find(String network) {
        // Gives the same answer for every network name; any status other than 1 or 2 yields null.
        return status == 1 ? Boolean.TRUE : status == 2 ? Boolean.FALSE : null;
    }
}
