/*
 * A mediation agent that never contacts a network. Loading succeeds at once. Showing opens
 * IntegrationPageActivity and hands the agent over through that activity's static pending field.
 * describe builds the text lines the page shows from the request's waterfall and bidding units.
 */
package com.velvovik.internal.integration;

import android.app.Activity;
import android.content.Intent;

import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * The integration-test agent: shown in integration mode in place of a network's ad. Its page
 * (IntegrationPageActivity) lists the request's units with their state; closing the page closes
 * the ad.
 */
public final class IntegrationAgent extends MediationAdAgent {
    public final MediationRequest request;
    public final AdsManagerImpl manager;

    public IntegrationAgent(Activity activity, MediationRequest request, AdsManagerImpl manager) {
        super("Integration");
        this.request = request;
        this.manager = manager;
        // Joins the request's waterfall with a price of 0.0.
        setup(request.waterfall, 0.0, new NetworkInfo("Integration", "", null, 6));
        errorCode = -1;
    }

    /** The page's lines: the request, then each waterfall and bidding unit with its state. */
    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        lines.add(request.getTypeName() + " integration, manager " + manager.casId);
        for (AgentBase unit : request.waterfall.units) {
            lines.add(describe("Waterfall", unit));
        }
        for (AgentBase unit : request.biddingGroup.units) {
            lines.add(describe("Bidding", unit));
        }
        return lines;
    }

    /**
     * Lines read like "Waterfall name: Ready", or like "Bidding name: State 2 timeout" when the
     * unit is not ready and has an error message. errorMessage must be non-null because its length
     * is read.
     */
    private static String describe(String group, AgentBase unit) {
        String state = unit instanceof MediationAdAgent && ((MediationAdAgent) unit).isReady()
                ? "Ready" : "State " + unit.state;
        return group + " " + unit.getUnitName() + ": " + state
                + (unit.errorMessage.length() == 0 ? "" : " " + unit.errorMessage);
    }

    @Override
    public void loadAd() {
        onAdLoaded();
    }

    @Override
    public void showAd(Activity activity) {
        // An Intent carries no object reference, so the agent is parked in the static field for
        // the page's onCreate to pick up. A second show before that onCreate replaces it.
        IntegrationPageActivity.pending = this;
        activity.startActivity(new Intent(activity, IntegrationPageActivity.class));
    }
}
