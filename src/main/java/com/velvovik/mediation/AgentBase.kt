/*
 * Keeps one ad unit's load bookkeeping: a numeric state, a loadTime that is the start time while a
 * load runs and a future retry time after a failure, an error message, and a retry delay that
 * grows on repeated failures. markLoading starts a load, while applyFailure and onTimeout end one.
 * The AdData properties read the network info, creativeId and getPrice, which subclasses override
 * to set the unit's revenue.
 */
package com.velvovik.mediation

import ads.AdData
import ads.AdType
import com.adcolony.sdk.x0_2
import com.velvovik.internal.mediation.MediationUnitCallback as AgentsManager
import com.velvovik.internal.services.Services as Session
import com.google.android.play.core.assetpacks.SdkHelpers
import config.RemoteConfig

abstract class AgentBase(
        networkInfo: NetworkInfo,
        @JvmField val placementId: String,
) : AdData {

    @JvmField var loadTime: Long = 0
    @JvmField var state = 0

    @JvmField var creativeId: String? = null
    @JvmField var precision: Int = 0

    @JvmField var info = networkInfo
    @JvmField var retryDelay = SdkHelpers.delayMillis(RemoteConfig.retryDelay)

    internal var manager: AgentsManager? by x0_2(null, 21)

    @JvmField var errorMessage: String = ""

    open fun markLoading() {
        errorMessage = ""
        state = 2
        loadTime = System.currentTimeMillis()
    }

    fun elapsedSinceLoad(): Long {
        // After applyFailure sets loadTime ahead of the current time, this returns a negative
        // number until that time passes; a loadTime of 0 gives 0.
        return if (loadTime > 0) System.currentTimeMillis() - loadTime else 0
    }

    override val unitName: String
        get() = info.getFullName()

    final override val placement: String?
        get() = creativeId

    override val sourceName: String
        get() = info.getNetwork()

    /**
     * This unit's price (cpm), which the waterfall and the auction compare.
     */
    final override val revenue: Double
        get() = getPrice()

    final override val priority: Int
        get() = Session.defaultPriority

    /**
     * Falls back to AdType.None while no manager is set.
     */
    override val adType: AdType
        get() = manager?.getAdType() ?: AdType.None

    open fun onTimeout() {
        state = 4
    }

    /**
     * A delaySec of 0 clears the failure and the recorded time, a negative one uses the growing
     * retryDelay, and a positive one is added to the current time unchanged.
     */
    open fun applyFailure(delaySec: Int, message: String) {
        when {
            delaySec == 0 -> {
                state = 0
                loadTime = 0
            }
            delaySec < 0 -> {
                errorMessage = message
                state = 3
                // wait the current retry delay, then grow it by half up to the limit
                loadTime = System.currentTimeMillis() + retryDelay
                // Example: a retryDelay of 10000 becomes 15000, then 22500, then 33750, and so on
                // until it reaches 500000, where it stays.
                retryDelay = minOf(
                        retryDelay / 2 + retryDelay,
                        500000)
            }
            else -> {
                errorMessage = message
                state = 3
                loadTime = System.currentTimeMillis() + delaySec
            }
        }
    }

    fun getManager(): AgentsManager? = manager

    fun setManager(manager: AgentsManager?) {
        this.manager = manager
    }

    val network: String
        get() = info.getNetwork()

    /** The price this unit is ranked by. */
    open fun getPrice(): Double = 0.0

    override val valueMillis: Double
        get() = getPrice()

    fun getNameForAdapter(): String = unitName
}
