package config

/**
 * Values the SDK's remote settings may change. Delays are in seconds; q0_2.Q turns them into
 * milliseconds.
 */
object RemoteConfig {
    /** First wait before a failed unit loads again. */
    @JvmField
    var retryDelay = 10

    /** Load timeout of a unit, five times the wait WeakUnitTimer allows. */
    @JvmField
    var timeout = 150

    /** 5 loads only on request; a negative value counts as 2. */
    @JvmField
    var loadingMode = 2

    /** Whether a rewarded request may show an interstitial; null allows it. */
    @JvmField
    var allowInterstitialFallback: Boolean? = null

    /** The same values read as one group. */
    @JvmStatic
    val settings: RemoteConfig
        get() = this
}
