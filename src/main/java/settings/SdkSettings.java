/*
 * One shared settings object. The test-device set is final, so callers add or remove ids in place
 * rather than replacing the set.
 */
package settings;

import java.util.HashSet;

/** The SDK's settings the app sets in code. */
public final class SdkSettings {
    public static final SdkSettings current = new SdkSettings();

    /** Devices that get test ads. */
    public final HashSet<String> testDeviceIDs = new HashSet<>();
}
