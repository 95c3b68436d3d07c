/*
 * Holds the bid units of one ad type and moves a mediation request from bidding to loading the
 * winning ad. BiddingLoader collects bids. requestUnitPrice and onBidResponse react to a unit's
 * bid. loadWinner attaches the winner's agent with this manager as its load listener. onUnitLoaded
 * or onUnitFailed then cancel the load timer, settle the unit and hand control back to the
 * MediationRequest. The units array is shared with the loader, and the loader field marks the
 * round in progress.
 */
package com.velvovik.internal.bidding;

import android.content.Context;
import android.util.Log;

import ads.AdType;
import ads.AdSize;
import kotlin.jvm.internal.Intrinsics;
import com.velvovik.internal.mediation.MediationUnitCallback;
import com.velvovik.internal.mediation.UnitEventListener;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.WeakUnitTask;
import com.velvovik.internal.mediation.WeakUnitTimer;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.bidding.BidResponse;
import com.velvovik.sdk.base.CancelableTask;
import com.velvovik.sdk.base.SdkBase;

import java.lang.ref.WeakReference;

public final class BiddingManager implements UnitEventListener, MediationUnitCallback {

    public final AdType adType;
    /**
     * BiddingLoader reads these in array order. When prices are equal, the selection methods here
     * prefer the later unit.
     */
    public final BidResponse[] units;
    public final MediationRequest controller;
    /**
     * Timer for a pending agent load. loadWinner arms it, and both load callbacks cancel it.
     */
    public final WeakUnitTimer queue;
    /**
     * The round in progress. BiddingLoader clears it when it finishes, and onBidResponse posts it
     * again.
     */
    public BiddingLoader loader;

    public BiddingManager(
            AdType type,
            BidResponse[] units,
            MediationRequest controller
    ) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.adType = type;
        this.units = units;
        this.controller = controller;
        this.queue = new WeakUnitTimer();
    }

    @Override
    public final void onUnitLoaded(MediationAdAgent agent) {
        BidResponse[] allUnits;
        int length;
        BidResponse found;
        Intrinsics.checkNotNullParameter(agent, "agent");
        getLogTag();
        agent.getNetwork();
        // Cancels the load timer and detaches this manager before reporting, so the agent's later
        // events no longer reach this listener.
        queue.cancel();
        agent.setLoadListener(null);
        allUnits = units;
        length = allUnits.length;
        int index = 0;
        // Linear search for the first unit that owns this agent. If no unit matches, no notice is
        // sent, but the winner is still reported.
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            found = allUnits[index];
            if (Intrinsics.areEqual(found.agent, agent)) {
                break;
            }
            index++;
        }
        if (found != null) {
            new BidNoticeSender(
                    this,
                    found,
                    102,
                    found.getPrice(),
                    found.getNetwork()
            ).sendLossNotice(allUnits);
        }
        controller.onWinnerLoaded();
    }

    @Override
    public final void onUnitFailed(MediationAdAgent agent) {
        BidResponse found;
        Intrinsics.checkNotNullParameter(agent, "agent");
        getLogTag();
        agent.getNetwork();
        queue.cancel();
        found = null;
        agent.setLoadListener(null);
        for (BidResponse item : units) {
            if (Intrinsics.areEqual(item.agent, agent)) {
                found = item;
                break;
            }
        }
        if (found != null) {
            // Agent state 4 hands the agent back to its unit and calls onTimeout. Any other state
            // fails the unit with the agent's error code and message. In both cases the request
            // then loads again.
            if (agent.state == 4) {
                agent.setLoadListener(found);
                found.onTimeout();
            } else {
                String message = agent.errorMessage;
                found.fail(agent.errorCode, 360000,
                        message);
            }
        }
        controller.load();
    }

    @Override
    public final void onAdFailed(String message, AgentBase unit) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(unit, "unit");
    }

    @Override
    public final void onAdLoaded(AgentBase unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        controller.notifyUnitEvent(unit);
    }

    @Override
    public final void onAdExpired(String message, AgentBase unit) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Only logs a warning with the log tag, network and message; no unit state changes here.
        Log.println(Log.WARN, "CAS.AI", getLogTag() +
                " [" + unit.getNetwork() + "] " + message);
    }

    public final void loadWinner(BidResponse winner) {
        Intrinsics.checkNotNullParameter(winner, "winner");
        try {
            MediationAdAgent agent = winner.agent;
            if (agent == null) {
                // A winner with no agent yet gets a new one; an existing agent is reused.
                agent = winner.createAgent();
            }
            winner.prepare(agent, this);
            agent.setLoadListener(this);
            // In state 2 the agent's own callback is awaited. A ready agent is reported as loaded
            // at once. Otherwise the queue times the load.
            if (agent.state == 2) {
                getLogTag();
                winner.getNetwork();
            } else if (agent.isReady()) {
                getLogTag();
                winner.getNetwork();
                onUnitLoaded(agent);
            } else {
                getLogTag();
                winner.getNetwork();
                queue.schedule(agent);
            }
        } catch (Throwable e) {
            // Any throw here, including one from createAgent, fails the winner, reports it and
            // lets the request load something else.
            onAdExpired("Load content failed: " + e, winner);
            winner.fail(0, 360000, e.toString());
            MediationRequest request = controller;
            request.notifyUnitEvent(winner);
            request.load();
        }
    }

    public final void requestUnitPrice(BidResponse unit, double price) {
        double floor;
        CancelableTask expireTask = unit.expireTask;
        boolean scheduled = true;
        // The first request for a unit starts its 30 minute expiration timer
        if (expireTask == null) {
            unit.expiresAt = System.currentTimeMillis() + 1800000;
            // The task gets only a weak reference, so the pending timer does not keep the unit
            // reachable.
            WeakReference<BidResponse> reference = new WeakReference<>(unit);
            unit.expireTask = SdkBase.schedule(1800000,
                    new WeakUnitTask(reference, 1));
            scheduled = false;
        }

        // A unit already under an expiration timer skips pricing and goes straight to loading.
        if (scheduled) {
            loadWinner(unit);
            return;
        }
        // Raises price to the highest other bid that lies above it and below this unit's bid.
        // Example: this unit bids 2.0, the others 1.5 and 2.5, and price is 1.0; the result is
        // 1.5.
        for (BidResponse other : units) {
            if (!Intrinsics.areEqual(other, unit) && price < other.getPrice() && other.getPrice() < unit.getPrice()) {
                price = other.getPrice();
            }
        }
        // If price is still below 0.0001, the notice uses 80% of this unit's bid instead, so a bid
        // of 2.0 gives 1.6.
        floor = price < 0.0001 ? unit.getPrice() * 0.8 : price;
        getLogTag();
        unit.getNetwork();
        new BidNoticeSender(
                this,
                unit,
                0,
                floor,
                unit.getNetwork()
        ).sendNoticeTo(unit);
    }

    public final void onBidResponse(BidResponse unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Reports the unit and posts the round again so the loader moves on. It cancels the bid
        // request's timer only when that timer was waiting on this unit.
        onAdLoaded(unit);
        BiddingLoader current = loader;
        if (current != null) {
            SdkBase.post(current);
            WeakUnitTimer timer = current.loadContext;
            if (timer.isTargeting(unit)) {
                timer.cancel();
            } else {
                BiddingManager manager = current.manager;
                if (manager != null) {
                    manager.getLogTag();
                    unit.getNetwork();
                }
            }
        }
    }

    /**
     * Picks the highest-priced available unit whose agent exists and is ready. Without a network
     * connection, agents that are not enabled are logged and passed over. Returns null if no unit
     * qualifies.
     */
    public final BidResponse getAvailableUnit() {
        boolean hasNetwork = Services.network.isConnected();
        BidResponse[] allData = units;
        BidResponse sorted = null;
        for (BidResponse candidate : allData) {
            if (candidate.isAvailable()) {
                if (sorted == null || !(sorted.getPrice() > candidate.getPrice())) {
                    MediationAdAgent agent = candidate.agent;
                    if (agent != null && agent.isReady()) {
                        if (!hasNetwork && !agent.enabled) {
                            agent.logMessage("Ready but show are not allowed without network connection");
                        } else {
                            sorted = candidate;
                        }
                    }
                }
            }
        }
        return sorted;
    }

    /**
     * Uses the same price rule as getAvailableUnit but ignores agents and connectivity. Returns
     * null when no unit is available.
     */
    public final BidResponse getBestReadyUnit() {
        BidResponse sorted = null;
        BidResponse[] allData = units;
        for (BidResponse candidate : allData) {
            if (candidate.isAvailable()) {
                if (sorted == null || !(sorted.getPrice() > candidate.getPrice())) {
                    sorted = candidate;
                }
            }
        }
        return sorted;
    }

    @Override
    public final AdType getAdType() {
        return adType;
    }

    @Override
    public final AdSize getAdSize() {
        return controller.getVariant();
    }

    @Override
    public final Context getContext() {
        return controller.getContext();
    }

    public final String getLogTag() {
        return controller.getTypeName() + " Bidding";
    }

    /**
     * Before a new round: units whose bid or load timed out may bid again.
     */
    public final void prepareRequest() {
        for (BidResponse unit : units) {
            if (unit.state == 4) {
                unit.state = 0;
            }
        }
    }
}
