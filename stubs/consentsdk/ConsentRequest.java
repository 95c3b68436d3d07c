// Stand-in for Google UMP's ConsentRequestParameters (User Messaging Platform, not served).
package consentsdk;

import com.adcolony.sdk.q3_2;

public class ConsentRequest {
    public final boolean tagForUnderAgeOfConsent;
    public final String appId;
    public final DebugSettings debugSettings;

    public ConsentRequest(q3_2 builder) {
        tagForUnderAgeOfConsent = builder.d;
        appId = builder.e_4;
        debugSettings = builder.f;
    }
}
