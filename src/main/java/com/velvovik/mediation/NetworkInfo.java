/*
 * Read-only view of a network entry: its network and full name.
 */
package com.velvovik.mediation;

/** A mediated network entry as agents see it. */
public interface NetworkInfo {
    String getNetwork();

    /** network_label, or the network alone without a label. */
    String getFullName();
}
