// Stand-in for Google UMP's ConsentRequestParameters (User Messaging Platform, not served): the
// stand-in's answers do not depend on the request's values.
package consentsdk;

import com.adcolony.sdk.q3_2;

public class ConsentRequest {
    public ConsentRequest(q3_2 builder) {
    }
}
