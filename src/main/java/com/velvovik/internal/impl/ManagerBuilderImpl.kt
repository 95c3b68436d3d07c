/*
 * Collects the options for an ad manager and, in build, decides which manager to return. build
 * first checks whether the current process is the app's main process. In a secondary process each
 * wrapper from SdkHelpers gets onInitSecondProcess, and the result of f0 is returned without
 * storing the mediation host. In the main process the host is stored and passed to Services. Then
 * an empty casId is rejected, a still-live manager registered in Services.managers for the same
 * casId is reused, and otherwise a new AdsManagerImpl is built from this builder.
 */
package com.velvovik.internal.impl

import android.app.ActivityManager
import android.content.Context
import android.util.Log
import callbacks.InitCallback
import callbacks.InitResult
import com.adcolony.sdk.f0
import com.velvovik.internal.services.ActivityProvider
import com.velvovik.internal.services.Services
import com.velvovik.mediation.MediationHost
import com.cleversolutions.ads.AdsManager
import ads.ConsentFlow as ConsentData
import com.google.android.play.core.assetpacks.SdkHelpers

class ManagerBuilderImpl {
    var adTypes: Int = 7

    var mediation: MediationHost? = null
    var casId: String = ""
    var listener: InitCallback? = null
    var consent: ConsentData? = null
    /**
     * Key/value pairs that ManagerTask copies into Services.mediationExtras when initialisation
     * runs.
     */
    val settings = HashMap<String, String>()

    fun build(mediationHost: MediationHost): AdsManager {
        // The host must also be an ActivityProvider; otherwise this cast throws ClassCastException
        // before any other check runs.
        val activity = (mediationHost as ActivityProvider).context

        // Stays true when the process lookup throws, so a failed check treats the process as
        // primary.
        var primaryProcess = true
        try {
            val activityManager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val myPid = android.os.Process.myPid()
            // The process counts as primary only if its entry's process name equals the package
            // name; no entry for this pid also gives true through the elvis fallback.
            primaryProcess = activityManager.runningAppProcesses.firstOrNull {
                it.pid == myPid
            }?.let { information ->
                return@let activity.packageName == information.processName
            } ?: true
        } catch (e: Throwable) {
            SdkHelpers.logException(e, "Check main process error:: ", e)
        }
        if (!primaryProcess) {
            Log.d(TAG, "Second process initialized!\n" +
                    "The second process could be created by services such as Yandex App Metric.\n" +
                    "The code in the Application.onCreate() method runs for each processes.\n" +
                    "Make sure the third party libraries is initialized in the main process only.")

            // Each wrapper is called in its own try block, so one failing wrapper does not stop
            // the rest from being notified.
            for ((_, wrapper) in SdkHelpers.getWrappers()) {
                try {
                    wrapper.onInitSecondProcess(activity)
                } catch (e: Throwable) {
                    Log.e(TAG, "Init second process ${wrapper.getNet()}: ${e.javaClass.name}", e)
                }
            }
            SdkHelpers.wrappers = null
            return f0(casId, 5)
        }

        mediation = mediationHost
        Services.setMediation(mediationHost)

        // Services.setMediation has already run. With no listener, an empty ID throws; with a
        // listener, a placeholder manager is returned and the listener is told the error.
        if (casId.isEmpty()) {
            Log.e(TAG, "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application.")
            if (listener == null) {
                throw RuntimeException("The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application.")
            }

            val invalidManager = f0("Invalid", 5)
            if (listener != null) {
                Log.d("MYTAG", "Ad manager initialization failed: The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application.")
                listener?.onResult(InitResult("The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application.", invalidManager))
            }
            return invalidManager
        }

        // Managers are held weakly; a collected manager reads as null here and falls through to
        // creating a new one.
        val weakRef = Services.managers[casId]
        val manager = weakRef?.get()
        if (manager != null) {
            // A listener on a reused manager is called at once if that manager has already
            // initialised, or queued on its listeners otherwise; with no listener nothing is
            // registered.
            listener?.let { listener ->
                if (manager.initialized) listener.onResult(manager.createInitResult(null))
                else manager.listeners.addListener(listener)
            }
            return manager
        }
        // Reached only when no live manager exists for this casId; the builder is passed whole,
        // carrying casId, listener, consent and settings.
        return AdsManagerImpl(this)
    }

    companion object {
        private const val TAG = "CAS.AI"
    }
}
