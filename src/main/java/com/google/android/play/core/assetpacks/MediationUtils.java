/*
 * Stateless translators from AdMob results into agent calls: revenue goes to updateRevenue, load
 * errors to failWithCode or postFailure.
 */
package com.google.android.play.core.assetpacks;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.velvovik.mediation.MediationAdAgent;

/**
 * AdMob helpers shared by the AdMob agents: the request, paid events and load errors.
 */
public final class MediationUtils {
    private MediationUtils() {
    }

    /**
     * Returns a fresh builder on each call for the caller to finish and build.
     */
    public static AdRequest.Builder createAdRequestBuilder(MediationAdAgent agent) {
        return new AdRequest.Builder();
    }

    /**
     * The value comes in micros per impression; a precise value (type 3) counts as a bid price (0), any
     * other as an estimate (1).
     */
    public static void reportPaidEvent(MediationAdAgent agent, AdValue value) {
        // Dividing by 1e6 as a double keeps the fraction: 1,250,000 micros gives 1.25.
        agent.updateRevenue(value.getValueMicros() / 1_000_000.0, value.getPrecisionType() == 3 ? 0 : 1);
    }

    /**
     * AdMob codes: 2 network error, 3 and 9 no fill, 1 and 8 a request or app id the network refuses;
     * anything else is an internal error with its message.
     */
    public static void onAdLoadFailed(MediationAdAgent agent, LoadAdError error) {
        // Codes 1 and 8 and the default pass the SDK's own message along, while 2, 3 and 9 send
        // only an agent code.
        switch (error.getCode()) {
            case 2:
                agent.failWithCode(2);
                break;
            case 3:
            case 9:
                agent.failWithCode(3);
                break;
            case 1:
            case 8:
                agent.postFailure(6, -1, error.getMessage());
                break;
            default:
                agent.postFailure(0, -1, error.getMessage());
                break;
        }
    }
}
