/*
 * Static helpers turn IronSource load errors and impression data into calls on a mediation agent.
 * onLoadFailed maps an error code either to a numbered failure or to a failure that carries a
 * message. onImpression sets the network and instance names before it reports revenue to the same
 * object, used as a MediationAdAgent, so the source is already set when revenue arrives.
 */
package adevents;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.velvovik.adapters.ironsource.IronSourceAdInfoProvider;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.mediation.MediationAdAgent;

/**
 * IronSource results for the agents: a load error as a failure (no ads 3, no internet 2, not
 * initialised, else 0 with the message), and impression-level revenue with its source network.
 */
public final class IronSourceEvents {
    private IronSourceEvents() {
    }

    /**
     * Codes 509 and 606 share one branch. Code 508 and every unlisted code go through postFailure
     * with 0 and -1, and differ only in their message.
     */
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

    /**
     * The impression's network and instance become the agent's source and unit names, and its
     * revenue is tracked (precision 0 for a bid's exact price, else 1, as for the other networks).
     */
    public static void onImpression(IronSourceAdInfoProvider ad, ImpressionData impression, AdInfo info) {
        // A null impression reports nothing at all, neither source nor revenue.
        if (impression == null) return;
        String network = impression.getAdNetwork();
        if (network != null) {
            String instance = impression.getInstanceName();
            // A missing network leaves the agent's earlier source as it was; a missing instance
            // name is passed as empty instead of null.
            ad.setMediationInfo(new NetworkInfo(network, instance != null ? instance : "", null, 4));
        }
        // A null revenue is reported as 0.0 rather than skipped.
        Double revenue = impression.getRevenue();
        ((MediationAdAgent) ad).updateRevenue(revenue != null ? revenue : 0.0,
                "BID".equals(impression.getPrecision()) ? 0 : 1);
    }
}
