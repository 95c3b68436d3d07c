/*
 * Shows one fullscreen ad and handles its close or show failure. tryShow resolves an Activity and
 * checks the manager, the one-ad-at-a-time rule and app pause. It then picks the ready waterfall
 * agent or a higher-priced bid, falling back to an integration agent, an interstitial presenter
 * for rewarded ads, a last-page agent, or a failure report. showAgent makes this presenter the
 * static activeInstance and posts the show. onClosed and onShowFailed act only for that instance:
 * they call reset to clear shared state and run queued events, then release to detach the agent
 * and reload. A failed show on a non-last-page agent chains a new presenter that tries again.
 */
package com.velvovik.internal.content;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.d_2;

import com.adcolony.sdk.AdEventSender;
import com.cleversolutions.ads.LastPageAd;
import com.velvovik.internal.bidding.BiddingManager;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.lastpagead.LastPageAgent;
import com.velvovik.internal.integration.IntegrationAgent;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.MediationUnitCallback;
import com.velvovik.internal.mediation.WaterfallManager;
import com.velvovik.internal.services.Analytics;
import com.velvovik.internal.services.Services;
import com.velvovik.internal.services.SessionState;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.bidding.BidResponse;
import com.velvovik.sdk.base.CancelableTask;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.play.core.assetpacks.SdkHelpers;

import ads.AdEventListener;
import ads.AdType;

import collection.LinkedQueue;
import collection.QueueNode;

import config.RemoteConfig;

import dispatch.Dispatcher;

import kotlin.reflect.KProperty;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenAdPresenter extends AdEventHandler {

    public FullscreenAdPresenter(@NonNull MediationRequest controller, AdEventListener callback) {
        super(controller, callback);
    }

    /**
     * Shared by all presenters; onClosed records the close time of each interstitial here.
     */
    public static final AtomicLong lastShownTime = new AtomicLong(0);

    // Presenter that currently shows an ad
    public static FullscreenAdPresenter activeInstance;
    /**
     * Static timeout task shared across presenters; reset cancels it and clears the field.
     */
    public static CancelableTask pendingTimeout;

    // Events run when the presenter is reset
    public final LinkedQueue eventQueue = new LinkedQueue(16, 0);

    // Instance variables
    public MediationAdAgent currentAgent;
    /**
     * Set when tryShow passes the manager check; a later presenter compares it with its own time
     * to decide whether this one still blocks new shows.
     */
    public long shownAt;
    /**
     * Copied into each chained presenter and used by showAgent as the delay for posting the show.
     */
    public int retryCount;

    @Override
    public final void onShowFailed(@NonNull MediationAdAgent agent, @NonNull String message) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        Intrinsics.checkNotNullParameter(message, "error");

        // The value 3 sets bit values 1 and 2, so later impression tracking is skipped even on a
        // stale presenter, and it clears bit value 4, so no completion is reported.
        flags = 3;

        // After the flags change, a presenter that is no longer the active one ignores the
        // failure.
        if (!Intrinsics.areEqual(this, activeInstance)) {
            return;
        }

        agent.logError("Show failed: ".concat(message));
        agent.applyFailure(-1, message);

        // The last-page agent is the final fallback in tryShow, so its failure is reported to the
        // listener instead of retrying; the null message skips the skip-analytics event.
        if (agent instanceof LastPageAgent) {
            reset();

            reportFailure(0, null);

            release(agent);
        } else {
            // Invalidate current instance
            reset();

            // Log analytics
            if (message.length() > 0) logAnalytics(agent, "Fail:".concat(message));

            // Release current agent
            release(agent);

            // Create and chain a new presenter
            FullscreenAdPresenter nextPresenter = new FullscreenAdPresenter(this.controller, this.callback);
            nextPresenter.retryCount = this.retryCount;
            nextPresenter.tryShow(null);
        }
    }

    @Override
    public final void onClosed(@NonNull MediationAdAgent agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");

        if (!Intrinsics.areEqual(this, activeInstance)) {
            return;
        }

        // Update session and status
        SessionState status = Services.session;
        if (status != null) {
            // The session deadline moves to 10 seconds after the close.
            status.deadline = System.currentTimeMillis() + 10000L;
        }

        if (controller.type == AdType.Interstitial) {
            lastShownTime.set(System.currentTimeMillis());
        }

        // Invalidate current instance
        reset();


        // Track impression from the agent
        trackImpressionFromAgent(agent);

        // Notify listeners
        if ((this.flags & 4) == 4 || controller.type == AdType.Interstitial) {
            // The completion event 1 is sent for interstitials always, and for other types only
            // when bit value 4 is set, so a rewarded ad without it gets no completion.
            agent.logMessage("Completed");
            new AdEventSender(this.callback).send(1, Unit.INSTANCE);
        }

        agent.logMessage("Closed");
        logAnalytics(agent, "Closed");

        // Close event 2 is sent on every handled close, after any completion event.
        new AdEventSender(this.callback).send(2, Unit.INSTANCE);

        // Continue the lifecycle
        release(agent);
    }

    public final void reportFailure(int errorCode, String errorMessage) {
        // The listener gets event 3 with the message for the error code, including code 0.
        // Analytics is logged only when errorMessage is non-null and bit value 0x10 (16) is
        // enabled.
        String message = SdkHelpers.errorMessage(errorCode);
        if (errorCode != 0) {
            controller.getTypeName();
        }
        new AdEventSender(callback).send(3, message);

        if (errorMessage != null) {
            Analytics analytics = Services.analytics;
            String adName = controller.type.name();
            Intrinsics.checkNotNullParameter(adName, "ad");
            if ((analytics.enabledFlags & 0x10) == 16) {
                Bundle bundle = new Bundle();
                bundle.putString("ad", adName);
                bundle.putString("action", "ShowSkipped");
                bundle.putString("msg", errorMessage);
                analytics.logEvent(bundle, "CAS_Fail");
            }
        }
    }

    public final void tryShow(Activity foregroundActivity) {
        MediationRequest mediation = controller;

        Activity activityContext = foregroundActivity;
        if (activityContext != null) {
            KProperty<?> property = MediationRequest.delegatedProperties[0];
            // A passed activity is stored on the controller, so later lookups of its context find
            // it.
            mediation.contextDelegate.setValue(activityContext, property);
        } else {
            // Without a passed activity, the controller's context is used if it is an Activity,
            // then the activity provider. With neither, the failure is "NoContext".
            Object context = mediation.getContext();
            if (!(context instanceof Activity)) {
                context = null;
            }
            Activity activityFormContext = (Activity) context;
            if (activityFormContext != null) {
                activityContext = activityFormContext;
            } else {
                activityContext = Services.activityProvider.getActivity();

                if (activityContext == null) {
                    Log.e("CAS.AI", mediation.getTypeName() + " Activity to present ads are lost.");
                    reportFailure(0, "NoContext");
                    return;
                }
            }
        }

        AdsManagerImpl manager = mediation.manager;
        // A missing or uninitialized manager, or a disabled ad type, fails with code 1002.
        if (manager == null || !manager.initialized || !manager.isEnabled(mediation.type)) {
            reportFailure(1002, null);
            return;
        }

        // Skip when another presenter shows an ad
        long nowAt = System.currentTimeMillis();
        shownAt = nowAt;
        FullscreenAdPresenter pending = activeInstance;
        if (pending != null) {
            // Example: the active presenter started at 1000 ms. A call at 9000 ms is rejected with
            // 2002 and "Displayed:" plus its source name. At 12000 ms the old presenter reports a
            // failure and this show proceeds.
            if (pending.shownAt + 10000L >= nowAt) {
                StringBuilder sb = new StringBuilder("Displayed:");
                AgentBase agent = pending.currentAgent;
                reportFailure(2002, sb.append(agent != null ? agent.getSourceName() : null).toString());
                return;
            }

            Log.e("CAS.AI", "Visible ads skipped after timeout: " + (shownAt - pending.shownAt));
            pending.reportFailure(0, null);
        }

        // While the app is paused the show fails with 2003.
        if (Services.isAppPaused()) {
            reportFailure(2003, "AppPaused");
            return;
        }

        WaterfallManager waterfall = mediation.waterfall;
        MediationAdAgent readyAgent = waterfall.findReadyAgent();
        MediationAdAgent validAgent = readyAgent;

        BiddingManager bidding = mediation.biddingGroup;
        BidResponse availableUnit = bidding.getAvailableUnit();
        if (availableUnit != null) {
            // With no ready agent the compared price is -1, so any bid wins. Example: a ready cpm
            // of 1.5 against a bid of 2.0 selects the bid's pending agent and marks the bid used.
            // pendingAgent is cleared so the same agent cannot be taken twice. If the bid has no
            // pending agent, the waterfall agent stays.
            double validPrice = readyAgent != null ? readyAgent.cpm : -1.0;
            if (validPrice < availableUnit.getPrice()) {
                MediationAdAgent pending2 = availableUnit.pendingAgent;
                if (pending2 != null) {
                    availableUnit.attachTo(pending2, bidding);
                    availableUnit.markUsed();
                    availableUnit.pendingAgent = null;
                    validAgent = pending2;
                }
            }
        }

        // present the agent
        if (validAgent != null) {
            showAgent(validAgent, activityContext);
            return;
        }

        boolean integrationTest = Intrinsics.areEqual(Services.integrationMode, Boolean.TRUE);
        if (integrationTest) {
            showAgent(new IntegrationAgent(activityContext, mediation, manager), activityContext);
            return;
        }

        AdType validFormat = mediation.type;
        // A rewarded ad falls back to interstitial unless the config flag is explicitly FALSE
        // (null allows it) and only if interstitial is enabled. The new presenter uses the
        // interstitial loader and keeps the activity and retryCount.
        boolean shouldFallback = AdType.Rewarded == validFormat && !Intrinsics.areEqual(RemoteConfig.INSTANCE.allowInterstitialFallback, Boolean.FALSE) && manager.isEnabled(AdType.Interstitial);
        if (shouldFallback) {
            mediation.getTypeName();
            FullscreenAdPresenter nextPresenter = new FullscreenAdPresenter(manager.interstitialLoader, this.callback);
            nextPresenter.retryCount = retryCount;
            nextPresenter.tryShow(activityContext);
            return;
        }

        LastPageAd lastPageAd = manager.lastPageAd;
        // The last-page ad is tried only after every other source has nothing to show.
        if (lastPageAd != null) {
            showAgent(new LastPageAgent(lastPageAd, waterfall), activityContext);
            return;
        }

        reset();
        // With no units at all the code is NoConfig (6). With the waterfall exhausted, no bidding
        // loader and an idle bidding queue, it is NoNet (2) or NoFill (1001). Anything else
        // counts as still loading (1001).
        if (waterfall.units.length == 0 && bidding.units.length == 0) {
            reportFailure(6, "NoConfig");
        } else if (waterfall.nextUnitIndex >= waterfall.units.length && bidding.loader == null && !bidding.queue.isScheduled()) {
            if (!Services.network.isConnected()) {
                reportFailure(2, "NoNet");
            } else {
                reportFailure(1001, "NoFill");
            }
        } else {
            reportFailure(1001, "Loading");
        }

        // A null agent skips the agent cleanup, but release still reloads the controller according
        // to the loading mode.
        release(null);
    }

    public final void showAgent(@NonNull MediationAdAgent agent, @Nullable Activity activity) {
        // Becoming activeInstance before the show is posted makes later tryShow calls treat this
        // presenter as showing, and lets only its callbacks act.
        activeInstance = this;

        this.currentAgent = agent;

        // Log and track analytics
        logAnalytics(agent, "TryShow");

        // Clear errors and prepare the agent
        agent.logToManager("Try show", true);
        agent.errorCode = 0;
        KProperty<?> property = MediationAdAgent.delegatedProperties[0];
        // Routes the agent's content callbacks to this presenter; release sets the link back to
        // null.
        agent.contentCallbackDelegate.setValue(this, property);

        // Schedule the ad display after the delay
        int delay = this.retryCount;

        // retryCount itself is the delay passed to the main-thread post.
        d_2 showTask = new d_2(agent, activity, 20);
        SdkBase.main.post(delay, showTask);
    }

    public final void release(@Nullable MediationAdAgent agent) {
        boolean healthyCache;
        if (agent != null) {
            KProperty<?> property = MediationAdAgent.delegatedProperties[0];
            // The callback link is cleared before disposal, so the agent no longer points at this
            // presenter.
            agent.contentCallbackDelegate.setValue(null, property);
            agent.disposeSafely();
            MediationUnitCallback manager = agent.getManager();
            if (manager != null) {
                manager.onAdLoaded(agent);
            }
        }

        RemoteConfig config = RemoteConfig.INSTANCE;
        // A negative loading mode counts as mode 2; for example -1 becomes 2, and a reload
        // follows. Only mode 5 skips the reload here, and reset handles that mode instead.
        int mode = config.loadingMode;
        if (mode < 0) {
            mode = 2;
        }
        healthyCache = mode != 5;

        if (healthyCache) {
            // State 4 is kept; any other state returns to 0 before load is called.
            if (controller.state != 4) {
                controller.state = 0;
            }
            controller.load();
        }
    }

    public final void reset() {
        // Clearing the shared active presenter and timeout lets the next tryShow proceed without
        // waiting for the 10-second window.
        activeInstance = null;
        currentAgent = null;
        CancelableTask task = pendingTimeout;
        if (task != null) task.cancel();
        pendingTimeout = null;

        // Drain queued events
        LinkedQueue queue = eventQueue;
        Intrinsics.checkNotNullParameter(queue, "<this>");
        // The head is taken before the queue is cleared, then the nodes are walked through their
        // next links. The next node is saved before each event runs.
        QueueNode node = (QueueNode) queue.head;
        queue.clear();
        QueueNode nextNode;
        for (; node != null; node = nextNode) {
            nextNode = node.next;
            try {
                Runnable event = (Runnable) node.value;
                event.run();
            } catch (Throwable e) {
                Log.e("CAS", "From event", e);
            }
        }

        int mode = RemoteConfig.INSTANCE.loadingMode;
        // Only in loading mode 5 (a negative mode counts as 2) does reset set controller state 3
        // and dispatch every load listener, each in its own try.
        if ((mode < 0 ? 2 : mode) != 5) return;

        // Reset controller state
        this.controller.state = 3;

        AdsManagerImpl manager = this.controller.manager;
        if (manager != null) {
            LinkedQueue listeners = manager.loadListeners;
            if (listeners != null) {
                QueueNode listenerNode = (QueueNode) listeners.head;
                while (listenerNode != null) {
                    QueueNode nextListenerNode = listenerNode.next;
                    try {
                        Dispatcher.dispatch(listenerNode.value);
                    } catch (Throwable e) {
                        Log.e("CAS", "From event", e);
                    }
                    listenerNode = nextListenerNode;
                }
            }
        }
    }
}
