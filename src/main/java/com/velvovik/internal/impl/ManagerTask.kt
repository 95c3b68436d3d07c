/*
 * Runs one ad-manager operation chosen by the integer flag given at construction, with param and
 * extra as that operation's inputs. As a Runnable it handles initialisation from a
 * ManagerBuilderImpl, init completion, a no-connection result for queued init listeners, showing a
 * fullscreen ad, opening, closing and pausing the Services session, reloading the interstitial or
 * rewarded loader, and toggling enabled ad types. As a Callable it acts only for flag 15, passing
 * createInitResult(null) to every queued init listener and then clearing the queue. The tasks read
 * and write shared state in Services and on the manager, such as session, testAdMode and
 * enabledTypes.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import callbacks.InitCallback
import com.applovin.exoplayer2.l.b0_2
import collection.QueueNode
import com.velvovik.internal.ConfigRequest
import com.velvovik.internal.MediationConfig
import com.velvovik.internal.content.FullscreenAdPresenter as FullScreenContentWrapper
import com.velvovik.internal.services.NetworkStateManager
import com.velvovik.internal.services.Services
import com.velvovik.internal.services.SessionState
import com.velvovik.sdk.base.SdkBase
import ads.AdEventListener as AdCallback
import ads.AdType
import ads.ConsentFlow as ConsentData
import com.cleversolutions.ads.LastPageAd
import com.google.android.play.core.assetpacks.SdkHelpers
import com.google.gson.Gson
import settings.SdkSettings
import storage.ConfigStorage
import java.util.concurrent.Callable

/**
 * param and extra are untyped and cast per flag, so passing the wrong type for a flag fails with
 * ClassCastException at that cast.
 */
internal class ManagerTask(private val manager: AdsManagerImpl, private val flag: Int, private val param: Any? = null,
                           private val extra: Any? = null) : Runnable, Callable<Unit> {

    override fun run() {
        when (flag) {
            1 -> {
                val builder = param as ManagerBuilderImpl
                // The consent flow the builder asks for runs first; initialisation goes on once it has finished.
                if (Services.startConsentFlow(manager, builder.consent, this)) return
                // Builder settings overwrite any mediationExtras entries with the same key; an
                // empty map changes nothing.
                val settings = builder.settings
                if (settings.isNotEmpty()) {
                    for ((key, value) in settings) {
                        Services.mediationExtras[key] = value
                    }
                }
                val mediation = builder.mediation
                if (mediation != null) {
                    Services.setMediation(mediation)
                }
                val application = Services.activityProvider.context
                try {
                    // Impression depth and revenue are restored with the current in-memory values
                    // as defaults when a key is absent; any failure in this block is only logged,
                    // so initialisation goes on with whatever was restored before it.
                    val preferences = ConfigStorage.getPreferences(application)
                    val editor = preferences.edit()
                    Services.impressionDepth = preferences.getInt("prefs_impression_depth", Services.impressionDepth)
                    Services.impressionRevenue = preferences.getLong("prefs_impression_revenue", Services.impressionRevenue)
                    Services.impressionState.restore(editor, preferences)
                    editor.apply()
                } catch (e: Throwable) {
                    SdkHelpers.logException(e, "Edit CAS Prefs failed: ", e)
                }
                // A NetworkStateManager is created only when the current one has no context; if
                // construction throws, the old instance stays in place.
                if (Services.network.getContext() == null) {
                    try {
                        Services.network = NetworkStateManager(application, SdkBase.handler)
                    } catch (e: Throwable) {
                        SdkHelpers.logException(e, "NetworkStateManager: ", e)
                    }
                }
                // Called only for its effect; the returned map is not used here.
                SdkHelpers.getWrappers()

                // Replace the current consent flow only when both the current and the new one exist
                val consent = builder.consent
                val consentService = Services.consent
                if (consentService.flow != null && consent != null) {
                    // A disabled new flow clears the current one; an enabled one is copied into a
                    // fresh ConsentData that carries only the dismiss listener and the privacy
                    // policy URL.
                    val enabled = consent.enabled
                    if (!enabled) {
                        consentService.flow = null
                    } else {
                        val flow = ConsentData(enabled)
                        flow.dismissListener = consent.dismissListener
                        flow.privacyPolicyUrl = consent.privacyPolicyUrl
                        consentService.flow = flow
                    }
                }

                val applicationContext = Services.activityProvider.context.applicationContext
                val managerId = SdkHelpers.managerId(manager)
                // The config comes from the cache first, then the bundled copy, then an empty
                // MediationConfig, so config is never null.
                val config = ConfigStorage.readCachedConfig(applicationContext, managerId)
                    ?: ConfigStorage.readBundledConfig(applicationContext, managerId)
                    ?: MediationConfig()

                val testMode: Boolean
                // The test-device answer is cached in Services: the first run stores false before
                // searching, so later runs reuse the cached value instead of reading the device ID
                // again.
                val cachedTestDevice = Services.isTestDevice
                if (cachedTestDevice != null) {
                    testMode = cachedTestDevice
                } else {
                    Services.isTestDevice = false
                    val deviceInfo = Services.deviceInfo
                    val deviceId = deviceInfo.getDeviceId(applicationContext)
                    if (deviceId != null) {
                        // Matching stops at the first equal ID and also turns on
                        // Services.testAdMode.
                        for (testId in SdkSettings.current.testDeviceIDs) {
                            if (deviceId == testId) {
                                Log.w("CAS.AI", "Test ads mode is activated because your device is listed for testing.")
                                Services.isTestDevice = true
                                Services.testAdMode = true
                                break
                            }
                        }
                        if (Services.isTestDevice != false) {
                            testMode = true
                        } else {
                            Log.i("CAS", "To get test ads on this device, set \nCAS.settings.testDeviceIDs = setOf(\"" +
                                    deviceInfo.deviceId + "\")")
                            testMode = false
                        }
                    } else {
                        // With no device ID the device is treated as not for testing, and the
                        // cached false stays in place.
                        testMode = false
                    }
                }

                if (testMode) {
                    // The test config is parsed as JSON from the testMediationData metadata, or is
                    // an empty MediationConfig when that entry is absent or parses to null.
                    val json = Services.getMetaData("testMediationData")
                    val testConfig = (if (json != null) Gson().fromJson(json, MediationConfig::class.java) else null)
                        ?: MediationConfig()
                    // A default AdMob app ID is filled in only when the test config has none.
                    if (testConfig.admobAppId == null) {
                        testConfig.admobAppId = "ca-app-pub-3940256099942544~3347511713"
                    }
                    // Descending placeholder eCPM values for test mode
                    val length = testConfig.providers.size
                    val ecpm = FloatArray(length)
                    for (i in 0 until length) {
                        // With 3 providers the values are 0.003, 0.002 and 0.001, so earlier
                        // providers rank higher; the same array instance goes to banner,
                        // interstitial and rewarded, so a change to one changes all three.
                        ecpm[i] = (testConfig.providers.size - i) / 1000.0f
                    }
                    testConfig.bannerEcpm = ecpm
                    testConfig.interEcpm = ecpm
                    testConfig.rewardEcpm = ecpm
                    testConfig.merge(config)
                    manager.config = testConfig
                    if (manager.lastPageAd == null) {
                        // A default LastPageAd is kept only when its destinationUrl is non-empty;
                        // otherwise lastPageAd stays null and an error is logged.
                        val lastPage = LastPageAd()
                        manager.lastPageAd = if (lastPage.destinationUrl.isEmpty()) {
                            Log.e("CAS.AI", "Last Page Ad should always have a non-empty destination URL. Please fill ad fields and try again to apply the content.")
                            null
                        } else {
                            lastPage
                        }
                    }
                    // A casId without a dot ends initialisation here with applyConfig(null),
                    // skipping both the config apply and the remote request below.
                    if (!manager.casId.contains('.')) {
                        manager.applyConfig(null)
                        return
                    }
                } else {
                    manager.config = config
                }
                // isActual is read from the loaded config even in test mode, where manager.config
                // is the merged test config; it decides between applying manager.config directly
                // and running a ConfigRequest for the enabled types.
                if (config.isActual) {
                    manager.applyConfig(manager.config)
                } else {
                    ConfigRequest(applicationContext, manager, manager.enabledTypes).run()
                }
            }
            19 -> {
                manager.completeInit()
            }
            20 -> {
                val event = manager.createInitResult("No connection")
                val listeners = manager.listeners
                // next is read before each callback, and each callback's exception is logged
                // without stopping the walk; unlike the Callable path, the queue is not cleared
                // afterwards.
                var holder = listeners.head as QueueNode?
                while (holder != null) {
                    val next = holder.next
                    try {
                        (holder.value as InitCallback).onResult(event)
                    } catch (e: Throwable) {
                        Log.e("CAS", "From event", e)
                    }
                    holder = next
                }
            }
            4 -> {
                val wrapper = param as FullScreenContentWrapper
                val activity = extra as Activity
                wrapper.tryShow(activity)
            }
            16 -> {
                val listener = param as AdCallback
                Services.session = SessionState(manager, listener)
            }
            17 -> {
                val lastSession = Services.session
                // The session is cleared when it is absent, has no manager, or belongs to this
                // manager; another manager's session is left alone.
                if (lastSession?.manager == null || lastSession.manager == manager) {
                    Services.session = null
                }
            }
            18 -> {
                Services.session?.sessionPaused = true
            }
            2 -> {
                val interstitialLoader = manager.interstitialLoader
                // Any state other than 4 is reset to 0 before loading; a loader already in state 4
                // keeps it.
                if (interstitialLoader.state != 4) {
                    interstitialLoader.state = 0
                }
                interstitialLoader.load()
            }
            3 -> {
                val rewardedLoader = manager.rewardedLoader
                // Same reset rule as the interstitial loader above.
                if (rewardedLoader.state != 4) {
                    rewardedLoader.state = 0
                }
                rewardedLoader.load()
            }
            7 -> {
                val adType = param as AdType
                val enabled = extra as Boolean
                val typeFlag = adType.value
                if (enabled) {
                    // Enabling ORs the type bit in and saves the new mask before the matching
                    // banner managers or loader are notified.
                    manager.enabledTypes = manager.enabledTypes or typeFlag
                    ConfigStorage.saveAdTypes(
                        ConfigStorage.getPreferences(Services.activityProvider.context),
                        manager.enabledTypes
                    )
                    when (typeFlag) {
                        1 -> for ((_, bannerManager) in manager.bannerManagers) {
                            bannerManager.onEnabled()
                        }
                        2 -> manager.interstitialLoader.onEnabled()
                        4 -> manager.rewardedLoader.onEnabled()
                    }
                } else {
                    // (mask or bit) xor bit clears the bit whether or not it was set: mask 7 with
                    // bit 2 gives 7 xor 2 = 5, and mask 5 gives (5 or 2) xor 2 = 5; disabling is
                    // not saved to preferences.
                    manager.enabledTypes = (manager.enabledTypes or typeFlag) xor typeFlag
                }
            }
            11 -> {
                b0_2.p(param as Any)
                throw NullPointerException()
            }
            else -> {
            }
        }
    }

    override fun call() {
        // Only flag 15 does anything as a Callable; every other flag returns Unit with no effect.
        if (flag == 15) {
            val event = manager.createInitResult(null)
            val listeners = manager.listeners
            var holder = listeners.head as QueueNode?
            while (holder != null) {
                val next = holder.next
                try {
                    (holder.value as InitCallback).onResult(event)
                } catch (e: Throwable) {
                    Log.e("CAS", "From event", e)
                }
                holder = next
            }
            // The queue is emptied after delivery, so each listener is told only once on this
            // path.
            manager.listeners.clear()
        }
    }
}
