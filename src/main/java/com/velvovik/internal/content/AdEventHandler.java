/*
 * Base handler for ad callbacks; subclasses decide how an ad close or a show failure is handled,
 * while clicks, impressions and analytics are handled here. A click logs on the agent, records a
 * "Click" analytics event and sends event 0 to the listener. An impression is counted at most once
 * per handler through bit value 2 of flags, so only the first call to trackImpression or
 * trackImpressionFromAgent reports one. Analytics events are dropped in integration mode, for
 * agents with an empty source name, without a manager, or when the event's kind is off in the
 * analytics flags.
 */
package com.velvovik.internal.content;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.adcolony.sdk.AdEventSender;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.services.Analytics;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;
import com.google.android.play.core.assetpacks.SdkHelpers;

import ads.AdEventListener;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public abstract class AdEventHandler {

    public final MediationRequest controller;
    public final AdEventListener callback;
    /**
     * Bit field shared with subclasses: bit value 2 marks an impression as already tracked, and
     * the fullscreen subclass also tests bit value 4 when an ad closes.
     */
    public int flags;


    public AdEventHandler(@NonNull MediationRequest controller, @NonNull AdEventListener callback) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
        this.callback = callback;
    }

    public abstract void onClosed(@NonNull MediationAdAgent agent);

    public abstract void onShowFailed(@NonNull MediationAdAgent agent, @NonNull String error);

    public void onClick(@NonNull MediationAdAgent agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");

        agent.logMessage("Click");
        logAnalytics(agent, "Click");

        new AdEventSender(callback).send(0, Unit.INSTANCE);
    }

    public final void trackImpression(@NonNull MediationAdAgent agent, double valueInUSD, int paidPrecision) {
        Intrinsics.checkNotNullParameter(agent, "agent");

        // Checking and then setting the bit makes this idempotent: a second call returns before
        // building or reporting anything.
        if ((flags & 2) == 2) return;
        flags |= 2;

        ImpressionData impression = new ImpressionData(agent, valueInUSD, paidPrecision);
        String formattedValue = Services.formatForPrice.format(impression.valueUsd);
        Intrinsics.checkNotNullExpressionValue(formattedValue, "Session.formatForPrice.format(this)");

        agent.logMessage("Impression: ".concat(formattedValue));
        agent.onImpression(impression);

        impression.trackImpression();
    }

    public final void logAnalytics(@NonNull MediationAdAgent agent, @NonNull String action) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(agent, "agent");

        // No event is logged in integration mode or for an agent whose source name is empty.
        if (Intrinsics.areEqual(Services.integrationMode, Boolean.TRUE)
                || agent.getSourceName().length() == 0) return;

        AdsManagerImpl manager = controller.manager;
        // Without a manager there is no waterfall ID to attach, so the event is dropped entirely
        // rather than sent without one.
        if (manager == null) return;
        String pageID = manager.settings.waterfallId;
        Analytics analytics = Services.analytics;

        // Each kind of agent has its own analytics flag
        int eventFlag;
        if (Intrinsics.areEqual(agent.getSourceName(), "LastPage")) {
            eventFlag = 4;
        } else if (agent instanceof BannerAgent) {
            eventFlag = 2;
        } else {
            eventFlag = 1;
        }

        // Example: a banner agent needs bit value 2 in enabledFlags. With enabledFlags 5 (values 1
        // and 4), banner events are dropped, while last-page and other agents still log.
        if ((analytics.enabledFlags & eventFlag) != eventFlag) return;
        Bundle params = new Bundle();
        params.putString("ad", agent.getAdType().name());
        params.putString("action", action);
        params.putString("adapter", agent.getUnitName());

        if (Intrinsics.areEqual(action, "TryShow")) {
            try {
                // Precision 2 reports a price of 0; otherwise the cpm is scaled by 1000 and
                // rounded, so a cpm of 1.2345 gives 1235. A failure here is logged, and the event
                // is still sent without a price.
                if (agent.precision == 2) {
                    params.putLong("price", 0L);
                } else {
                    params.putLong("price", MathKt.roundToLong(agent.cpm * 1000.0));
                }
            } catch (Throwable e) {
                SdkHelpers.logException(e, "Analytics cpm failed: ", e);
            }
        }
        // The waterfall parameter is added only for a non-empty waterfall ID.
        if (!(pageID == null || pageID.length() == 0))
            params.putString("waterfall", pageID);

        analytics.logEvent(params, "PSV_AdEvent");
    }

    public final void trackImpressionFromAgent(@NonNull MediationAdAgent agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");

        if ((flags & 2) == 2) return;
        // The cpm divided by 1000 is the value of one impression: a cpm of 2.5 gives 0.0025. The
        // early return repeats the check in trackImpression, so the agent is not read once an
        // impression is tracked.
        trackImpression(agent, agent.cpm / 1000.0, agent.precision);
    }
}
