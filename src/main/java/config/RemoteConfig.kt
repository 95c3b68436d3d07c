package config

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Values the SDK's remote settings may change. Delays are in seconds; SdkHelpers.delayMillis turns
 * them into milliseconds. The app's remote values are read by key (getString).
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

    /** The manager whose consent flow runs (its settings give the AdMob app id). */
    @JvmField
    var manager: Any? = null

    /** The same values read as one group. */
    @JvmStatic
    val settings: RemoteConfig
        get() = this

    /**
     * The defaults shipped with the app: linking_native lists the linking items to promote;
     * sub_trial and sub_premium are the paywall's monthly (with trial) and yearly products.
     */
    private val DEFAULTS = mapOf(
        "sub_trial" to "monthly_trial",
        "sub_premium" to "yearly_premium",
        "linking_native" to """[{"weight":1,"id":"headphones.hearing.amplifier",""" +
            """"icon":"android.resource://headphones.hearing.amplifier/drawable/linking_icon",""" +
            """"title":{"en":"Hearing Amplifier"},"description":{"en":"Hear the sounds around you clearly"}}]""",
    )

    /** The app's remote values by key: the shipped defaults, with no remote source here. */
    private val values = HashMap<String, String>(DEFAULTS)

    /** The value of [key], or "" when there is none. */
    fun getString(key: String): String = values[key] ?: ""

    /** Completes when the remote values are active; with no remote source here, at once, on the shipped defaults. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)
}
