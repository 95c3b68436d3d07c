/*
 * Runs one ad type's waterfall over an array of units, walking them in order from nextUnitIndex
 * and stopping once it has handed one agent a request. run() skips units whose network level is
 * below retryCount or whose price is under the controller's best price. It creates agents through
 * initUnit when a unit is in state 1, and sends a chosen agent to requestQueue while recording it
 * in activeAgents under its network name. Load results come back through onUnitLoaded and
 * onUnitFailed, which clear that bookkeeping and then either end the pass or resume run(). Each
 * unit change is reported to the controller through onAdLoaded.
 */
package com.velvovik.internal.mediation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;

import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.WrapperListener;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.play.core.assetpacks.SdkHelpers;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class WaterfallManager implements Runnable, WrapperListener, MediationUnitCallback, UnitEventListener {
    public final ads.AdType type;
    public final AgentBase[] units;
    public final MediationRequest controller;
    /**
     * Position of the next unit run() examines; a value at or past units.length means no pass is
     * in progress.
     */
    public int nextUnitIndex;
    /**
     * Passes left before requestNext hands over to controller.loadNextUnit; run() also compares
     * each unit's network level against it.
     */
    public int retryCount;
    /**
     * Maps a network name to the agent currently requesting for it, so run() never starts a second
     * agent of the same network while one is in flight.
     */
    public final HashMap activeAgents;
    /**
     * Holds the agent whose request is in flight; onUnitLoaded and onUnitFailed cancel it only
     * when it targets the reporting agent.
     */
    public final WeakUnitTimer requestQueue;

    public WaterfallManager(ads.AdType type, AgentBase[] units, int retryCount, MediationRequest controller) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(units, "units");
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.type = type;
        this.units = units;
        this.retryCount = retryCount;
        this.controller = controller;
        this.activeAgents = new HashMap();
        // Starting at the end means no walk has begun; completeWaterfall sees the index at or past
        // the end and rewinds it to 0 before the first pass.
        this.nextUnitIndex = units.length;
        this.requestQueue = new WeakUnitTimer();
    }

    /**
     * Called when a pass ends. While retryCount is positive it spends one retry, tells the
     * controller a load started if some agent is already ready, and starts another pass through
     * completeWaterfall. At zero the controller moves on with loadNextUnit instead.
     */
    public final void requestNext(MediationRequest controller) {
        if (retryCount > 0) {
            retryCount--;
            if (findReadyAgent() != null) {
                controller.onLoadStarted();
            }
            completeWaterfall(controller);
        } else {
            controller.loadNextUnit();
        }
    }

    /**
     * An index at or past the end marks a finished pass and is rewound to 0 for the next one.
     * Otherwise a ready agent's revenue becomes the best price. The walk is started in both
     * cases.
     */
    public final void completeWaterfall(MediationRequest controller) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        if (nextUnitIndex >= units.length) {
            nextUnitIndex = 0;
            this.controller.getTypeName();
        } else {
            MediationAdAgent ready = findReadyAgent();
            if (ready != null) {
                controller.updateBestPrice(ready.getRevenue());
            }
        }

        // The walk itself is run by SdkBase.execute with this object as the Runnable, so it does
        // not run inline here.
        SdkBase.execute(this);
    }

    /**
     * Turns the placeholder at unitIndex into a live agent once its network adapter is
     * initialized, storing the agent back into units. Returns false only when it has just started
     * adapter initialization, passing itself as listener so that onWrapperReady resumes run(). A
     * missing adapter, an unusable adapter state or a thrown error all return true so the walk
     * continues. Each path reports the unit through onAdLoaded.
     */
    public final boolean initUnit(int unitIndex) {
        AgentBase[] units = this.units;
        AgentBase unit = units[unitIndex];
        boolean initializing = false;

        try {
            AdWrapper adapter = SdkHelpers.getWrapper(((com.velvovik.internal.mediation.NetworkInfo) unit.info).getNetwork());
            if (adapter == null) {
                unit.errorMessage = "Adapter not found";
                unit.state = 5;
            } else if (!adapter.isInitialized()) {
                // Adapter states 1 and 2, labelled Pending and Loading below, are the only ones
                // that start initialization; any other state just records why the unit cannot be
                // used.
                if (adapter.getState$com_velvovik_sdk_android() != 2
                        && adapter.getState$com_velvovik_sdk_android() != 1) {
                    String error = adapter.getErrorMessage$com_velvovik_sdk_android();
                    // The adapter's own message takes precedence; the state label is a fallback,
                    // and a state outside 1 to 8 gives an empty message.
                    if (error == null) {
                        switch (adapter.getState$com_velvovik_sdk_android()) {
                            case 1:
                                error = "Pending";
                                break;
                            case 2:
                                error = "Loading";
                                break;
                            case 3:
                                error = "Error";
                                break;
                            case 4:
                                error = "Timeout";
                                break;
                            case 5:
                                error = "Init failed";
                                break;
                            case 6:
                                error = "Not supported";
                                break;
                            case 7:
                                error = "Ignored";
                                break;
                            case 8:
                                error = "Skipped";
                                break;
                            default:
                                error = "";
                        }
                    }

                    unit.errorMessage = error;
                } else {
                    unit.errorMessage = "Initializing";
                    adapter.initialize$com_velvovik_sdk_android(this);
                    initializing = true;
                }
            } else {
                MediationAdAgent agent;
                int typeId = this.type.getTypeId();
                // Type ids 1, 2 and 4 pick banner, interstitial and rewarded agents; any other id
                // throws, and the Throwable catch below marks the unit with state 6.
                if (typeId != 1) {
                    if (typeId != 2) {
                        if (typeId != 4) {
                            throw new kotlin.NoWhenBranchMatchedException("No branch matched the value");
                        }

                        agent = adapter.initRewarded(unit.info);
                    } else {
                        agent = adapter.initInterstitial(unit.info);
                    }
                } else {
                    NetworkInfo info = unit.info;
                    ads.AdSize variant = this.controller.getVariant();
                    // Banners need the controller's size variant; a null variant throws here and
                    // ends in the Throwable catch.
                    Intrinsics.checkNotNull(variant);
                    agent = adapter.initBanner(info, variant);
                }

                // The agent reports load results to this manager, and setup gives it the unit's
                // price and network info before it replaces the placeholder in units.
                agent.setLoadListener(this);
                agent.logToManager("Agent created", true);
                agent.setup(this, unit.getPrice(), unit.info);
                units[unitIndex] = agent;
            }
        } catch (ActivityNotFoundException e) {
            try {
                this.onAdFailed("Init Agent delayed: " + e, unit);
                unit.errorMessage = "Wait of Activity";
                unit.state = 1;
            } finally {
                // The finally block reports the unit even if onAdFailed throws.
                this.onAdLoaded(units[unitIndex]);
            }
            return true;
        } catch (Throwable e) {
            try {
                this.onAdFailed("Create failed: " + e.getLocalizedMessage(), unit);
                String localizedMessage = e.getLocalizedMessage();
                unit.errorMessage = localizedMessage != null ? localizedMessage : "";
                unit.state = 6;
            } finally {
                this.onAdLoaded(units[unitIndex]);
            }
            return true;
        }

        this.onAdLoaded(units[unitIndex]);
        // The waterfall waits for the adapter to finish initializing
        return !initializing;
    }

    /**
     * Returns the first ready agent in waterfall order. Without a network connection a ready agent
     * counts only if its enabled flag is set; otherwise it is logged and the search continues.
     */
    public final MediationAdAgent findReadyAgent() {
        boolean connected = Services.network.isConnected();
        for (AgentBase unit : this.units) {
            if (unit instanceof MediationAdAgent) {
                MediationAdAgent agent = (MediationAdAgent) unit;
                if (agent.isReady()) {
                    if (connected || agent.enabled) {
                        return agent;
                    }

                    agent.logMessage("Ready but show are not allowed without network connection");
                }
            }
        }

        return null;
    }

    @Override
    public final void run() {
        // A true result from Services.deferUntilReady, which receives this Runnable, ends the call
        // without moving the index.
        boolean busy = Services.deferUntilReady(this);
        MediationRequest controller = this.controller;
        if (busy) {
            controller.getTypeName();
            return;
        }

        while (true) {
            int index = this.nextUnitIndex;
            AgentBase[] units = this.units;
            if (index < units.length) {
                AgentBase unit = units[index];
                // Units below the current retry level are skipped: with retryCount 2, levels 0 and
                // 1 are passed over and level 2 or higher is tried; as requestNext lowers the
                // count, later passes skip fewer units.
                if (((com.velvovik.internal.mediation.NetworkInfo) unit.info).getLevel() < this.retryCount) {
                    ++this.nextUnitIndex;
                    continue;
                }

                double target = controller.bestPrice;
                // A unit is tried when there is no positive best price yet or its price reaches
                // it. With bestPrice 1.5, a unit priced 1.0 is reported through onAdFailed as
                // skipped and the index jumps to the end, so the remaining units are not examined
                // in this pass.
                if (!(target > 0.0) || !(unit.getPrice() < target)) {
                    // A unit still in state 1 is created first; a false return means adapter
                    // initialization is under way, and run() waits for onWrapperReady.
                    if (unit.state == 1 && !this.initUnit(this.nextUnitIndex)) {
                        return;
                    }

                    AgentBase current = units[this.nextUnitIndex];
                    MediationAdAgent agent = current instanceof MediationAdAgent ? (MediationAdAgent) current : null;
                    if (agent != null) {
                        int state = agent.state;
                        // State 2 on the current agent stops the walk without moving the index.
                        if (state == 2) {
                            return;
                        }

                        // Only agents with state below 4 whose loadTime has passed are considered;
                        // others are passed over by the index step below.
                        if (state < 4 && agent.loadTime < System.currentTimeMillis()) {
                            boolean requested = false;
                            try {
                                try {
                                    // An agent with a content listener is skipped with a message,
                                    // and a ready agent is only notified. Otherwise at most one
                                    // agent per network may be requesting, as tracked in
                                    // activeAgents, and the request goes through requestQueue.
                                    if (agent.getContentListener() != null) {
                                        agent.errorMessage = "Agent still visible";
                                    } else if (agent.isReady()) {
                                        agent.notifyReady();
                                        requested = true;
                                    } else {
                                        String network = ((com.velvovik.internal.mediation.NetworkInfo) agent.info).getNetwork();
                                        MediationAdAgent runningAgent = (MediationAdAgent) this.activeAgents.get(network);
                                        if (runningAgent != null && !Intrinsics.areEqual(runningAgent, agent)) {
                                            agent.errorMessage = "Another is already processed";
                                        } else {
                                            agent.logToManager("Begin request", true);
                                            this.activeAgents.put(network, agent);
                                            this.requestQueue.schedule(agent);
                                            requested = true;
                                        }
                                    }
                                } catch (Throwable e) {
                                    // A throw while requesting becomes a load failure with code 0
                                    // and 360000 as the retry delay.
                                    agent.onLoadFailed(0, 360000, e.toString());
                                }
                            } finally {
                                // The agent's new state is reported whether or not the request
                                // went out.
                                this.onAdLoaded(agent);
                            }

                            // Once a request is out the walk pauses; onUnitLoaded or onUnitFailed
                            // picks it up again.
                            if (requested) {
                                return;
                            }
                        }
                    }

                    ++this.nextUnitIndex;
                    continue;
                }

                this.onAdFailed("Skipped with floor " + target, unit);
                this.nextUnitIndex = units.length;
            }

            // Reached when the index passes the end, either by walking or by the floor skip.
            this.requestNext(controller);
            return;
        }
    }

    @Override
    public final void onUnitLoaded(MediationAdAgent agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        if (!this.activeAgents.isEmpty()) {
            String network = ((com.velvovik.internal.mediation.NetworkInfo) agent.info).getNetwork();
            if (Intrinsics.areEqual(this.activeAgents.get(network), agent)) {
                this.activeAgents.remove(network);
            }
        }

        if (this.requestQueue.isTargeting(agent)) {
            this.requestQueue.cancel();
        }

        this.controller.updateBestPrice(agent.getRevenue());
        int index = this.nextUnitIndex;
        AgentBase[] units = this.units;
        if (index < units.length) {
            this.nextUnitIndex = units.length;
            this.requestNext(this.controller);
        } else {
            this.controller.onLoadStarted();
        }

    }

    @Override
    public final void onUnitFailed(MediationAdAgent agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        if (!this.activeAgents.isEmpty()) {
            String network = ((com.velvovik.internal.mediation.NetworkInfo) agent.info).getNetwork();
            if (Intrinsics.areEqual(this.activeAgents.get(network), agent)) {
                this.activeAgents.remove(network);
            }
        }

        if (this.requestQueue.isTargeting(agent)) {
            this.requestQueue.cancel();
            this.run();
        }

    }

    @Override
    public final void onWrapperReady(AdWrapper wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "wrapper");
        this.run();
    }

    @Override
    public final void onAdLoaded(AgentBase unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        MediationRequest controller = this.controller;
        controller.notifyUnitEvent(unit);
        if (unit.state == 8) {
            controller.load();
        }
    }

    @Override
    public final void onAdFailed(String message, AgentBase unit) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(unit, "unit");
    }

    @Override
    public final void onAdExpired(String message, AgentBase unit) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(unit, "unit");
        StringBuilder prefix = new StringBuilder();
        prefix.append(this.controller.getTypeName());
        prefix.append(" Waterfall");
        Log.println(5, "CAS.AI", prefix.toString() + " [" + unit.getNameForAdapter() + "] " + message);
    }

    @Override
    public final ads.AdType getAdType() {
        return this.type;
    }

    @Override
    public final ads.AdSize getAdSize() {
        return this.controller.getVariant();
    }

    @Override
    public final Context getContext() {
        return this.controller.getContext();
    }
}
