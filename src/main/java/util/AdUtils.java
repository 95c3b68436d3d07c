/*
 * Two Pangle helpers: one reads a request id from an ad's extra-info map, and the other maps a
 * Pangle error code to a MediationAdAgent failure.
 */
package util;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.velvovik.mediation.MediationAdAgent;

import java.util.Map;

/** Pangle helpers: the creative id of a loaded ad and Pangle load errors as agent failures. */
public final class AdUtils {
    private AdUtils() {
    }

    /** The request id in the ad's extra info, or null. */
    public static String getCreativeId(PangleAd ad) {
        Map<String, Object> info = ad.getMediaExtraInfo();
        Object id = info != null ? info.get("request_id") : null;
        // toString works for any value type; a missing map and a missing key both give null.
        return id != null ? id.toString() : null;
    }

    /** No ad (20001) gives code 3, a network error (-2) code 2, others code 0 with the message. */
    public static void reportError(MediationAdAgent agent, int code, String message) {
        switch (code) {
            case 20001:
                agent.failWithCode(3);
                break;
            case -2:
                agent.failWithCode(2);
                break;
            default:
                // A null message is replaced; for example, code 40000 with no message posts "Error
                // 40000".
                agent.postFailure(0, -1, message != null ? message : "Error " + code);
        }
    }
}
