package config

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object RemoteConfig {
    /** The defaults shipped with the app: linking_native lists the linking items to promote. */
    private val DEFAULTS = mapOf(
        "linking_native" to """[{"weight":1,"id":"headphones.hearing.amplifier",""" +
            """"icon":"android.resource://headphones.hearing.amplifier/drawable/linking_icon",""" +
            """"title":{"en":"Hearing Amplifier"},"description":{"en":"Hear the sounds around you clearly"}}]""",
    )

    /** The app's remote values by key; the shipped defaults stand until others are set. */
    private val values = HashMap<String, String>(DEFAULTS)

    /** The value of [key], or "" when there is none. */
    fun getString(key: String): String = values[key] ?: ""

    fun setDefaults(defaults: Map<String, String>) {
        values.putAll(defaults)
    }

    /** Completes when the remote values are active; with no remote source here, at once, on the shipped defaults. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(true)
}
