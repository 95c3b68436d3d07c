package adevents;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.velvovik.mediation.MediationAdAgent;

/**
 * IronSource results for the agents: a load error as a failure (no ads 3, no internet 2, not
 * initialised, else 0 with the message).
 */
public final class IronSourceEvents {
    private IronSourceEvents() {
    }

    public static void onLoadFailed(MediationAdAgent agent, IronSourceError error) {
        switch (error.getErrorCode()) {
            case 509:
            case 606:
                agent.failWithCode(3);
                break;
            case 520:
                agent.failWithCode(2);
                break;
            case 508:
                agent.postFailure(0, -1, "Not initialized");
                break;
            default:
                agent.postFailure(0, -1, error.getErrorMessage());
                break;
        }
    }
}
