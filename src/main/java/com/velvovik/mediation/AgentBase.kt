package com.velvovik.mediation

import ads.AdData
import ads.AdType
import com.adcolony.sdk.x0_2
import com.velvovik.internal.mediation.AgentsManager
import com.velvovik.internal.services.Session
import com.google.android.play.core.assetpacks.q0_2
import config.RemoteConfig

/**
 * state is 2 while loading, 3 after a failure with a wait, 4 after a timeout, and 0 after success
 * or a zero-delay failure.
 */
abstract class AgentBase(
        networkInfo: NetworkInfo,
        val placementId: String,
) : AdData {

    /**
     * Holds the load start while loading and the earliest retry time after a delayed failure. 0
     * means neither.
     */
    var loadTime: Long = 0
    var state = 0

    var creativeId: String? = null
    var precision: Int = 0

    var networkInfo = networkInfo
    var retryDelay = q0_2.Q(RemoteConfig.retryDelay)

    internal var manager: AgentsManager? by x0_2(null, 21)

    var errorMessage: String = ""

    open fun markLoading() {
        errorMessage = ""
        state = 2
        loadTime = System.currentTimeMillis()
    }

    fun elapsedSinceLoad(): Long {
        return if (loadTime > 0) System.currentTimeMillis() - loadTime else 0
    }

    override val unitName: String
        get() = networkInfo.getFullName()

    final override val placement: String?
        get() = creativeId

    override val sourceName: String
        get() = networkInfo.getNetwork()

    /**
     * Comes from Session, not this agent's cpm: 1_500_000 micros -> 1.5.
     */
    final override val revenue: Double
        get() = Session.microsPerUnit / 1_000_000.0

    final override val priority: Int
        get() = Session.defaultPriority

    override val adType: AdType
        get() = manager?.getSettings() ?: AdType.None

    open fun onTimeout() {
        state = 4
    }

    open fun applyFailure(delaySec: Int, message: String) {
        when {
            // Zero delay clears the failure so the agent can load again at once.
            delaySec == 0 -> {
                state = 0
                loadTime = 0
            }
            delaySec < 0 -> {
                errorMessage = message
                state = 3
                // wait the current retry delay, then grow it by half up to the limit
                loadTime = System.currentTimeMillis() + retryDelay
                // Grows by half each time, e.g. 10000 -> 15000 -> 22500, never above 500000.
                retryDelay = minOf(
                        retryDelay / 2 + retryDelay,
                        500000)
            }
            else -> {
                errorMessage = message
                state = 3
                // A positive delay is used as given and does not grow retryDelay.
                loadTime = System.currentTimeMillis() + delaySec
            }
        }
    }
}
