/*
 * Builds one ad request for an ad type from remote settings and per-network floor prices. It
 * splits the networks into a bidding group and a priced waterfall, then drives loading, retries
 * and teardown across both. The constructor pairs floors with networks, sorts them highest first
 * and asks each usable adapter for a bidding response. Networks with no matching response go into
 * the waterfall. load starts a round by rewinding the waterfall and running a BiddingLoader, and
 * loadNextUnit later weighs the best ready bid against the waterfall to either ask bidding for a
 * price or settle the round. The integer state, requestTimer and retryCount are shared by these
 * methods; events go to listener queues on the attached manager.
 */
package com.velvovik.internal.mediation

import ads.AdLoadCallback
import ads.AdType
import ads.AdSize as AdVariant
import android.content.Context
import android.util.Log
import com.adcolony.sdk.x0_2
import collection.QueueNode
import com.velvovik.internal.AdSettings as AdsSettings
import com.velvovik.internal.bidding.BidNoticeSender
import com.velvovik.internal.bidding.BiddingLoader
import com.velvovik.internal.bidding.BiddingManager
import com.velvovik.internal.bidding.CrossMediationUnit
import com.velvovik.internal.impl.AdsManagerImpl
import com.velvovik.internal.services.Services
import com.velvovik.mediation.AgentBase
import com.velvovik.mediation.MediationAdAgent
import com.velvovik.mediation.MediationInternalEvents
import com.velvovik.mediation.bidding.BidResponse
import com.velvovik.sdk.base.CancelableTask
import com.velvovik.sdk.base.SdkBase
import com.google.android.play.core.assetpacks.SdkHelpers
import config.RemoteConfig
import kotlin.reflect.KProperty
import java.lang.ref.WeakReference

internal open class MediationRequest(
    @JvmField val type: AdType,
    remoteData: AdsSettings,
    floors: FloatArray,
    private val variant: AdVariant?
) {
    /**
     * Kept as a field so Java code can set the context through the delegate; weakContext reads
     * from it.
     */
    @JvmField val contextDelegate = x0_2<Context?>(null, 21)
    private val weakContext: Context? by contextDelegate
    private val eventsHandler: MediationInternalEvents.Handler? by x0_2(null, 21)
    @JvmField var manager: AdsManagerImpl? = null
    @JvmField var bestPrice = 0.0
    @JvmField val biddingGroup: BiddingManager
    @JvmField val waterfall: WaterfallManager
    var requestTimer: CancelableTask? = null
    var retryCount = 0
    /**
     * In this class, load sets 4 while the manager is not initialized, rejection and failure set
     * 2, waiting for a reload sets 1, and refresh sets 0. Value 3 is only checked here.
     */
    @JvmField var state = 0

    open val typeName: String
        get() = type.name

    init {
        // A local name that adds the variant's string form, used only in log lines; it shadows the
        // typeName property.
        val typeName = if (variant == null) {
            type.name
        } else "${type.name}$variant"
        val floorList = ArrayList<Pair<NetworkInfo, Float>>()
        // With mediation disabled, floorList stays empty, so both groups end up with no units.
        if (remoteData.mediationEnabled) {
            val networks = remoteData.networks
            var index = 0
            for (price in floors) {
                // Floors and networks are matched by position, and index grows even for skipped
                // entries so the positions stay aligned. For example, floors [1.5, -1, 0.8] with
                // three networks keep networks 0 and 2. Floors beyond the network list are
                // ignored.
                if (index < networks.size && price > -0.1f) {
                    val info = networks[index]
                    floorList.add(Pair(info, price))
                }
                index++
            }
        }
        // Sorts by floor, highest first, so both groups are built in descending floor order: 0.8,
        // 1.5 becomes 1.5, 0.8.
        if (floorList.size > 1) floorList.sortWith(BidFloorComparator)

        // Configure Bidding
        val biddingAdapters: MutableList<BidResponse> = ArrayList<BidResponse>()
        for ((info, floor) in floorList) {
            val adapter = SdkHelpers.getWrapper(info.network)
            // Adapters in state 5 are skipped here and again in the waterfall loop.
            if (adapter == null || adapter.state == 5) continue
            try {
                // A throw from one adapter is only logged; that network simply has no bidding
                // response.
                val response = adapter.initBidding(type.toFormat(), info, variant)
                if (response != null) {
                    biddingAdapters.add(response)
                }
            } catch (e: Throwable) {
                Log.e("CAS.AI", "$typeName [${info.network}] $e")
            }
        }

        // Configure Waterfall
        val waterfallAgents: MutableList<AgentBase> = ArrayList()
        var hasPSVTarget = false
        var bestPSVLevel = 0
        for ((info, floor) in floorList) {
            val adapter = SdkHelpers.getWrapper(info.network)
            if (adapter == null || adapter.state == 5) continue

            // Bidding units report these networks under other names
            val adNetwork = when (info.network) {
                "AppLovin" -> "MAX"
                "DTExchange" -> "FairBid"
                else -> info.network
            }
            // A network that has a bidding response is kept out of the waterfall.
            val biddingUnit = biddingAdapters.find { it.network == adNetwork }
            if (biddingUnit == null) {
                // Adapters in state 1 get validateBeforeInit before their unit is added.
                if (adapter.state == 1) {
                    adapter.validateBeforeInit()
                }
                // Records the highest level among the waterfall networks for WaterfallManager.
                if (info.level > bestPSVLevel) {
                    bestPSVLevel = info.level
                }
                if (!hasPSVTarget && info.network == "PSVTarget"
                ) {
                    hasPSVTarget = true
                }
                waterfallAgents.add(PricedUnit(info, floor.toDouble()))
            }
        }

        // The extra unit is appended after sorting with a 0.0 floor, so it always sits last in the
        // waterfall.
        if (hasPSVTarget && remoteData.endlessPsvTarget != 0) {
            waterfallAgents.add(PricedUnit(NetworkInfo("PSVTarget", "Endless", null, 12), 0.0))
        }

        // The level reaches WaterfallManager only for non-Rewarded types with at least six
        // waterfall agents, the appended unit included; otherwise it is 0.
        if (type == AdType.Rewarded || waterfallAgents.size < 6) {
            bestPSVLevel = 0
        }

        // Cross-mediation detect and initialize
        val adaptersReady = ArrayList<BidResponse>()
        // Cross-mediation units never join the bidding group. Each one is consumed when another
        // response accepts it through enableCrossMediation with the lowercased reason; if none
        // accepts it, a warning is logged.
        for (biddingUnit in biddingAdapters) {
            if (biddingUnit is CrossMediationUnit) {
                val reason = biddingUnit.reason.lowercase()
                val adapterMatch = biddingAdapters.find {
                    it.enableCrossMediation(biddingUnit.info, reason)
                }
                if (adapterMatch != null) {
                    continue
                }
                Log.println(Log.WARN, "CAS.AI", "$typeName [${biddingUnit.network}]"
                        + " Cross mediation enable failed: " + biddingUnit.reason)
            } else {
                adaptersReady.add(biddingUnit)
            }
        }

        // Both managers get this request as owner, and the loops below then give every unit its
        // group as manager.
        biddingGroup = BiddingManager(type, adaptersReady.toTypedArray(), this)
        waterfall = WaterfallManager(type,
            waterfallAgents.toTypedArray(), bestPSVLevel, this)

        for (agent in biddingGroup.units) {
            agent.setManager(biddingGroup)
        }
        for (unit in waterfall.units) {
            unit.setManager(waterfall)
        }
    }

    /**
     * The new request takes the same type and variant and shares the manager. If this request is
     * in state 4, the new one loads unconditionally; otherwise it loads only when the loading
     * mode, with negatives read as 2, is not 5.
     */
    open fun copyWithFloors(remoteData: AdsSettings, floors: FloatArray): MediationRequest {
        val new = MediationRequest(type, remoteData, floors, getVariant())
        new.manager = manager

        // Loading mode 5 disables automatic requests
        if (state != 4) {
            val loadingMode = RemoteConfig.settings.loadingMode
            if ((if (loadingMode < 0) 2 else loadingMode) != 5) {
                new.load()
            }
        } else {
            new.load()
        }
        // Runs after the new request has started, and only clears this instance's timer, manager
        // and units.
        reset()
        return new
    }

    /**
     * bestPrice only rises here; load and loadNextUnit set it back to 0.0 at the start of a round.
     */
    fun updateBestPrice(target: Double) {
        if (bestPrice < target) {
            bestPrice = target
        }
    }

    /**
     * With a lastPageAd, listeners get onAdWaitReload unless the state is already 1 or 3. Without
     * one, listeners get onAdFailedToLoad only from state 0, which then moves to 2. A retry is
     * then scheduled unless loading mode is 5 or both groups are empty.
     */
    open fun scheduleRetry(errorCode: Int) {
        val manager = manager ?: return
        val events = manager.loadListeners
        if (manager.lastPageAd != null) {
            if (state != 1 && state != 3) {
                state = 1
                if (events != null) {
                    var node = events.head as QueueNode?
                    while (node != null) {
                        // next is read before the callback runs, so the walk continues even if the
                        // callback unlinks its own node.
                        val next = node.next
                        try {
                            (node.value as AdLoadCallback).onAdWaitReload()
                        } catch (e: Throwable) {
                            Log.e("CAS", "From event", e)
                        }
                        node = next
                    }
                }
            }
        } else if (state == 0) {
            state = 2
            var node = events.head as QueueNode?
            while (node != null) {
                val next = node.next
                try {
                    (node.value as AdLoadCallback).onAdFailedToLoad(errorCode)
                } catch (e: Throwable) {
                    Log.e("CAS", "From event", e)
                }
                node = next
            }
        }
        val settings = RemoteConfig.settings
        val loadingMode = settings.loadingMode
        if ((if (loadingMode >= 0) loadingMode else 2) != 5 &&
            (waterfall.units.isNotEmpty() || biddingGroup.units.isNotEmpty())
        ) {
            // Cancelling first keeps at most one retry pending.
            requestTimer?.cancel()
            retryCount++
            val delay = SdkHelpers.delayMillis(settings) / 10 * retryCount
            // The task holds this request only through a WeakReference, so a pending retry does
            // not keep it reachable by itself.
            requestTimer = SdkBase.schedule(delay, WeakUnitTask(WeakReference(this), 0))
        }
    }

    /**
     * Calls this request's own handler first, then each handler queued on the manager; a throwing
     * handler is logged and the rest are still called.
     */
    fun notifyUnitEvent(unit: AgentBase) {
        eventsHandler?.onStartUnit(this, unit)
        val manager = manager ?: return
        val events = manager.agentEvents ?: return
        var node = events.head as QueueNode?
        while (node != null) {
            val next = node.next
            try {
                (node.value as MediationInternalEvents.Handler).onStartUnit(this, unit)
            } catch (e: Throwable) {
                Log.e("CAS", "From event", e)
            }
            node = next
        }
    }

    /**
     * Detaches the request from its manager and stops both groups. Each bidding unit's inner agent
     * is unhooked and disposed before the unit is destroyed.
     */
    fun reset() {
        requestTimer?.cancel()
        requestTimer = null
        manager = null

        // Bidding finish
        biddingGroup.queue.cancel()
        biddingGroup.loader?.let {
            it.manager = null
            biddingGroup.loader = null
        }
        for (agent in biddingGroup.units) {
            agent.agent?.let {
                it.setManager(null)
                it.setLoadListener(null)
                it.disposeSafely()
                agent.agent = null
            }
            agent.destroy()
        }

        // Waterfall finish
        waterfall.requestQueue.cancel()
        val wfUnits = waterfall.units
        for (biddingUnit in wfUnits) {
            if (biddingUnit is MediationAdAgent) {
                biddingUnit.setManager(null)
                biddingUnit.setLoadListener(null)
                biddingUnit.disposeSafely()
            }
        }
        // Setting the index to the unit count marks the waterfall as finished.
        waterfall.nextUnitIndex = wfUnits.size
    }

    /**
     * Returns false without an initialized manager that has this type enabled, or in state 3 under
     * loading mode 5. Otherwise it returns true when a cached page ad, a ready waterfall agent or
     * an available bidding unit exists. Rewarded can also use the interstitial loader unless
     * allowInterstitialFallback is false; null counts as allowed.
     */
    fun canShow(): Boolean {
        val manager = manager
        if (manager == null || !manager.initialized || !manager.isEnabled(type)) {
            return false
        }
        if (state == 3) {
            val loadingMode = RemoteConfig.settings.loadingMode
            if ((if (loadingMode < 0) 2 else loadingMode) == 5) {
                return false
            }
        }
        return manager.lastPageAd != null ||
                waterfall.findReadyAgent() != null ||
                biddingGroup.getAvailableUnit() != null ||
                type == AdType.Rewarded &&
                RemoteConfig.settings.allowInterstitialFallback != false &&
                manager.interstitialLoader.canShow()
    }

    /**
     * Clears the retry timer and count. Listeners hear onAdWaitReload only when the state moves
     * into 1 from a state other than 1 or 3.
     */
    open fun onLoadStarted() {
        requestTimer?.cancel()
        requestTimer = null
        retryCount = 0
        if (state != 1 && state != 3) {
            state = 1
            val events = manager?.loadListeners
            if (events != null) {
                var node = events.head as QueueNode?
                while (node != null) {
                    val next = node.next
                    try {
                        (node.value as AdLoadCallback).onAdWaitReload()
                    } catch (e: Throwable) {
                        Log.e("CAS", "From event", e)
                    }
                    node = next
                }
            }
        }
    }

    /**
     * Without a manager, nothing happens beyond cancelling the timer. An uninitialized manager
     * leaves state 4, which copyWithFloors and refresh check. For a disabled type, listeners get
     * onAdLoadRejected once, on the move into state 2.
     */
    fun load() {
        requestTimer?.cancel()
        requestTimer = null
        val manager = manager ?: return
        if (!manager.initialized) {
            state = 4
            return
        }
        if (!manager.isEnabled(type)) {
            Log.println(Log.WARN, "CAS.AI", typeName + " Request was rejected due to a disabled manager.")
            if (state != 2) {
                state = 2
                var node = manager.loadListeners.head as QueueNode?
                while (node != null) {
                    val next = node.next
                    try {
                        (node.value as AdLoadCallback).onAdLoadRejected()
                    } catch (e: Throwable) {
                        Log.e("CAS", "From event", e)
                    }
                    node = next
                }
            }
            return
        }
        bestPrice = 0.0
        val bidding = biddingGroup
        // A running bidding round is not restarted: its best ready cpm only seeds bestPrice, and
        // running its loader again below resumes the walk (units mid-bid or waiting stay as they are).
        if (bidding.loader != null || bidding.queue.isScheduled()) {
            bidding.getBestReadyUnit()?.let {
                updateBestPrice(it.getPrice())
            }
        } else if (bidding.units.isEmpty()) {
            bidding.prepareRequest()
            waterfall.completeWaterfall(this)
            return
        } else {
            bidding.prepareRequest()
            // Falls back to the activity provider's context when the weak context is unset or
            // gone.
            val context = getContext() ?: Services.activityProvider.getContext()
            bidding.loader = BiddingLoader(bidding, context)
        }
        // The waterfall is rewound before the loader runs, so a loader that finishes at once
        // sees the new pass rather than the one before.
        waterfall.completeWaterfall(this)
        bidding.loader?.let { SdkBase.execute(it) }
    }

    open fun loadIfAllowed() {
        val loadingMode = RemoteConfig.settings.loadingMode
        if ((if (loadingMode < 0) 2 else loadingMode) != 5) {
            load()
        }
    }

    /**
     * Acts only once bidding is idle and the waterfall has passed every unit. It then either asks
     * bidding for a price against the waterfall or settles the round as loaded or failed.
     */
    fun loadNextUnit() {
        val biddingGroup = biddingGroup
        if (biddingGroup.loader != null || biddingGroup.queue.isScheduled()) {
            return
        }

        val waterfall = waterfall
        if (waterfall.nextUnitIndex < waterfall.units.size) {
            return
        }

        bestPrice = 0.0
        val prevAgent = biddingGroup.getBestReadyUnit()
        var readyReplaceAgent = waterfall.findReadyAgent()
        val agentsCache = waterfall.units
        if (prevAgent != null) {
            val agentPrice = prevAgent.getPrice()
            if (readyReplaceAgent == null) {
                // Waterfall without cache: first unit priced below the bid
                var extPrice = 0.0
                for (unit in agentsCache) {
                    val price: Double
                    if (unit is MediationAdAgent) {
                        // MediationAdAgents in state 3 are skipped. Other candidates must be
                        // priced below the bid, and non-agent units must also be priced above
                        // zero. For a bid of 2.0 and units at 3.0, 1.2 and 0.5, extPrice is 1.2;
                        // with no match it stays 0.0.
                        if (unit.state == 3) continue

                        price = unit.revenue
                        if (!(price < agentPrice)) continue
                    } else {
                        price = unit.getPrice()
                        if (!(price > 0.0) || !(price < agentPrice)) continue
                    }
                    extPrice = price
                    break
                }
                biddingGroup.requestUnitPrice(prevAgent, extPrice)
                return
            } else {
                var extPrice = readyReplaceAgent.revenue
                // A ready waterfall ad cheaper than a positive bid makes bidding ask for 10% of
                // the gap above the waterfall revenue: a bid of 2.0 against 1.0 asks for 1.1.
                if (agentPrice > 0.0 && extPrice < agentPrice) {
                    biddingGroup.requestUnitPrice(prevAgent, (agentPrice - extPrice) * 0.1 + extPrice)
                    return
                }
            }
        }
        // A ready waterfall ad that was not outbid wins. Bidding units get a loss notice with code
        // 103, the winner's revenue and network, and the round counts as loaded.
        if (readyReplaceAgent != null) {
            var bestPrice = readyReplaceAgent.revenue
            BidNoticeSender(biddingGroup, null, 103, bestPrice, readyReplaceAgent.network)
                .sendLossNotice(biddingGroup.units)
            onLoadStarted()
        } else {
            // With nothing ready, the retry uses the highest error code among the waterfall
            // agents, or 3 when none is positive.
            var errorCode = 0
            for (unit in agentsCache) {
                if (unit is MediationAdAgent) {
                    val code = unit.errorCode
                    if (errorCode < code) {
                        errorCode = code
                    }
                }
            }
            if (errorCode > 0) {
                scheduleRetry(errorCode)
            } else {
                scheduleRetry(3)
            }
        }
    }

    open fun getVariant(): AdVariant? {
        // The banner size this request was made with, so copyWithFloors keeps it.
        return variant
    }

    fun getContext(): Context? {
        return weakContext
    }

    /** The retry timer that fired is done; the request may be made again. */
    fun prepareRequest() {
        requestTimer = null
    }

    /** Loads again after a loaded bid has expired. */
    fun refresh() {
        // Keeps state 4 so a request made before initialization still reads as waiting.
        if (state != 4) state = 0
        loadIfAllowed()
    }

    /** The bidding winner's ad has loaded. */
    fun onWinnerLoaded() {
        onLoadStarted()
    }

    /** The ad type was enabled again: loads unless loads wait for the app's request. */
    fun onEnabled() {
        loadIfAllowed()
    }

    companion object {
        /** The delegated properties Java sets through their delegates: 0 weakContext. */
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>(MediationRequest::weakContext)
    }
}
