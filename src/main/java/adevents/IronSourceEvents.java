package adevents;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.velvovik.adapters.ironsource.IronSourceAdInfoProvider;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.mediation.MediationAdAgent;

/** IronSource load errors as agent failures, and impression-level revenue with its source network. */
public final class IronSourceEvents {
    private IronSourceEvents() {
    }

    /** No fill (509, 606, 1158) gives code 3, no connection (520) code 2, others code 0 with the message. */
    public static void onLoadFailed(MediationAdAgent agent, IronSourceError error) {
        if (error == null) {
            agent.postFailure(0, -1, "Empty error");
            return;
        }
        switch (error.getErrorCode()) {
            case 509:
            case 606:
            case 1158:
                agent.failWithCode(3);
                break;
            case 520:
                agent.failWithCode(2);
                break;
            default:
                agent.postFailure(0, -1, error.getErrorMessage());
        }
    }

    /**
     * The impression's network and instance become the agent's source and unit names, and its
     * revenue (precise for a bid) is tracked.
     */
    public static void onImpression(IronSourceAdInfoProvider ad, ImpressionData impression, AdInfo info) {
        if (impression == null) return;
        String network = impression.getAdNetwork();
        if (network != null) {
            String instance = impression.getInstanceName();
            ad.setMediationInfo(new NetworkInfo(network, instance != null ? instance : "", 4));
        }
        Double revenue = impression.getRevenue();
        ((MediationAdAgent) ad).updateRevenue(revenue != null ? revenue : 0.0,
                "BID".equals(impression.getPrecision()) ? 1 : 0);
    }
}
