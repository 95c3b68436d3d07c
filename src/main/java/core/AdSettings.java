/*
 * Holds one process-wide TargetingOptions instance that code reads and changes in place.
 */
package core;

import targeting.TargetingOptions;

/** The app's ad settings the networks read: the user's targeting. */
public final class AdSettings {
    public static final TargetingOptions targeting = new TargetingOptions();

    private AdSettings() {
    }
}
