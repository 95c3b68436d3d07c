// Stand-in for Google UMP's ConsentDebugSettings (User Messaging Platform, not served).
package consentsdk;

public class DebugSettings {
}
