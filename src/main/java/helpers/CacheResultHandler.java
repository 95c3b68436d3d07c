/*
 * Turns a Chartboost cache callback into MediationAdAgent calls. A null error reports a successful
 * load, and known error codes become numeric failure codes. Any other code is posted as a failure
 * whose message is the code's enum name.
 */
package helpers;

import com.chartboost.sdk.events.CacheError;
import com.velvovik.mediation.MediationAdAgent;

/**
 * Turns the result of a Chartboost cache into the agent's load result: no error means loaded.
 */
public final class CacheResultHandler {
    private CacheResultHandler() {
    }

    public static void onCacheResult(MediationAdAgent agent, CacheError error) {
        if (error == null) {
            agent.onAdLoaded();
            // The early return keeps error.getCode() from being called on a null error.
            return;
        }
        switch (error.getCode()) {
            case NO_AD_FOUND:
                agent.failWithCode(3);
                break;
            case INTERNET_UNAVAILABLE:
            case NETWORK_FAILURE:
                agent.failWithCode(2);
                break;
            case SESSION_NOT_STARTED:
                agent.postFailure(0, -1, "Not initialized");
                break;
            default:
                // Unlisted codes post their enum name as the message; for example, a code named X
                // gives the message "X".
                agent.postFailure(0, -1, error.getCode().name());
                break;
        }
    }
}
