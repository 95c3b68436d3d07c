// Stand-in for Google UMP's ConsentDebugSettings (User Messaging Platform, not served).
package consentsdk;

import java.util.List;

public class DebugSettings {
    public final int debugGeography;
    public final List<String> testDeviceIds;

    public DebugSettings(int debugGeography, List<String> testDeviceIds) {
        this.debugGeography = debugGeography;
        this.testDeviceIds = testDeviceIds;
    }
}
