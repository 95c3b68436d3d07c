/*
 * Drives one network's ad unit through load, show and dismissal, and reports its events onward.
 * Subclasses implement loadAd and showAd; markLoading records the start and then calls loadAd, and
 * the many SDK-specific callbacks only forward to a few shared handlers. onAdLoaded hands a task
 * to SdkBase, and onLoadSucceeded and onLoadFailed set the base state and tell the manager and the
 * loadListener. The show-side handlers work on contentListener, whose flags bits record shown,
 * impression and reward. cpm is the unit's price, and revenue is reported per impression as cpm /
 * 1000.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import com.adcolony.sdk.AdEventSender
import com.adcolony.sdk.v_2
import com.adcolony.sdk.x0_2
import kotlin.reflect.KProperty
import com.applovin.sdk.AppLovinAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.velvovik.internal.content.AdEventHandler as BaseContentWrapper
import com.velvovik.internal.content.ImpressionData
import com.velvovik.internal.mediation.UnitEventListener as AgentLoadListener
import com.velvovik.internal.mediation.MediationUnitCallback as AgentsManager
import com.velvovik.internal.mediation.NetworkInfo as NetworkInfoData
import com.velvovik.internal.services.Services as Session
import com.velvovik.sdk.base.SdkBase
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.google.android.play.core.assetpacks.SdkHelpers
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.model.Placement
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.MBridgeIds
import com.tapjoy.TJPlacement
import com.unity3d.services.banners.BannerView
import config.RemoteConfig
import errors.NotSupportedError
import ads.FullscreenInterstitial as NetworkAd
import ads.FullscreenRewarded as NetworkAdUnit

/**
 * The info passed to the base here is replaced by setup, which stores the NetworkInfo it is given.
 */
abstract class MediationAdAgent(placementId: String) :
    AgentBase(NetworkInfoData(null, null, null, 15), placementId),
    MediationUnit {

    @JvmField var errorCode = 0
    @JvmField var singleImpression = false
    @JvmField val contentCallbackDelegate = x0_2<BaseContentWrapper?>(null, 21)
    var contentListener: BaseContentWrapper? by contentCallbackDelegate
    internal var loadListener: AgentLoadListener? by x0_2(null, 21)
    @JvmField var enabled = true
    /**
     * -1.0 means no price yet: setup stores a cpm only when it is above -0.1, so passing -1 keeps
     * the current value while 0 is accepted.
     */
    @JvmField var cpm: Double = -1.0

    fun logMessage(message: String) {
        logToManager(message, false)
    }

    fun logToManager(message: String, required: Boolean) {
        manager?.onAdFailed(message, this)
    }

    open fun notifyDismissed() {
        SdkBase.postDelayed(200, ActionTask(this, 4, null))
    }

    fun markRewarded() {
        val content = contentListener
        if (content != null) {
            // 4 - reward earned
            content.flags = content.flags or 4
        }
    }

    fun failWithCode(code: Int) {
        postFailure(code, -1, null)
    }

    fun postFailure(code: Int, delay: Int, message: String?) {
        // A delay of 0 posts the task to the main thread; any other delay, including the -1 from
        // failWithCode, runs it through SdkBase.execute.
        val task = AgentErrorTask(this, message, code, delay)
        if (delay == 0) SdkBase.main.post(0, task)
        else SdkBase.execute(task)
    }

    fun failNotReady() {
        failWithError("Ad not ready")
    }

    fun reportRevenue() {
        // cpm is per thousand impressions, so a cpm of 2.5 is reported as 0.0025 per impression.
        contentListener?.trackImpression(this, cpm / 1000.0, precision)
    }

    fun updateRevenue(result: Double, precision: Int) {
        // This check compares per-impression revenue with cpm. With cpm 2.0, a result of 0.0015 is
        // 1.5 per thousand, which is below 2.0, so the change is logged. A result of 0 or less is
        // tracked as 0.0 with precision 2 instead of the given precision.
        if (1000.0 * result < cpm) logMessage("Revenue is changed")
        if (result > 0.0)
            contentListener?.trackImpression(this, result, precision)
        else
            contentListener?.trackImpression(this, 0.0, 2)
    }

    fun onLoadFailed(code: Int, delay: Int, message: String) {
        var delaySec = delay
        logToManager("Failed to load: $message [${elapsedSinceLoad()} ms]", true)
        errorCode = code

        // Code 2 and codes 6 and 1004 replace the given delay with a fixed positive one, so
        // applyFailure adds it to the current time. Other codes keep the caller's delay, which is
        // -1 from failWithCode and so uses the growing retryDelay.
        when (code) {
            2 -> {
                delaySec = 10000
            }
            6, 1004 -> {
                delaySec = 360000
            }
        }
        applyFailure(delaySec, message)
        // The manager is told through onAdLoaded on failure as well; by now state is 3 unless
        // delaySec was 0.
        manager?.onAdLoaded(this)
        val content = contentListener
        // A non-banner with contentListener set reports onShowFailed and returns without telling
        // loadListener. Any agent without contentListener is disposed. A BannerAgent with
        // contentListener skips both, so only the last two cases reach onUnitFailed.
        if (this !is BannerAgent || content == null) {
            if (content != null) {
                content.onShowFailed(this, message)
                return
            }
            disposeSafely()
        }

        loadListener?.onUnitFailed(this)
    }

    fun onLoadSucceeded() {
        logMessage("Loaded [${elapsedSinceLoad()} ms]")
        errorCode = -1
        errorMessage = ""
        state = 0
        retryDelay = SdkHelpers.delayMillis(RemoteConfig.retryDelay)
        loadTime = 0
        // state and errorCode were just set to the values isReady checks, so this fails only when
        // a subclass's isReady adds its own condition.
        if (!isReady()) {
            // With delay -1, the failure uses the retryDelay that was just reset above, so the
            // wait starts again from the configured delay.
            onLoadFailed(1001, -1, "Loaded but not cached")
            return
        }
        manager?.onAdLoaded(this)
        loadListener?.onUnitLoaded(this)
    }

    fun postOnMainThread() {
        SdkBase.post(ActionTask(this, 11, null))
    }

    fun disposeSafely() {
        try {
            disposeAgent()
        } catch (e: Throwable) {
            logError("Dispose error: $e")
        }
    }

    open fun failWithError(error: String) {
        SdkBase.execute(ActionTask(this, 12, error))
    }

    fun logError(message: String) {
        manager?.onAdExpired(message, this)
    }

    final override fun onWrapperReady(wrapper: AdWrapper) {
        // This override always throws, so the wrapper-based path is not available on these agents.
        throw NotSupportedError(0)
    }

    /**
     * Base state (2, start time) is set before loadAd, so elapsedSinceLoad counts from here.
     */
    final override fun markLoading() {
        super.markLoading()
        loadAd()
    }

    abstract fun loadAd()

    abstract fun showAd(activity: Activity)

    open fun onPrepared(any: Any?) {

    }

    fun setLoadListener(listener: AgentLoadListener?) {
        loadListener = listener
    }

    open fun onReset() {

    }

    open fun disposeAgent() {
        // -1 marks a successful load, as set in onLoadSucceeded; setting it back to 0 makes
        // isReady false after disposal, while failure codes are kept.
        if (errorCode == -1) errorCode = 0
        creativeId = null
        logToManager("Disposed", true)
    }

    fun getActivity(): Activity {
        val context = manager?.getContext()
        // An Activity from the manager's context is preferred. Otherwise the session's activity
        // provider is asked, and ActivityNotFoundException is thrown if it has none.
        var activity = if (context is Activity) context else null
        if (activity == null) {
            activity = Session.activityProvider.getActivity()
                ?: throw ActivityNotFoundException()
        }
        return activity
    }

    fun getContext(): Context {
        return manager?.getContext() ?: Session.activityProvider.getContext()
    }

    open fun setup(manager: AgentsManager, cpm: Double, networkInfo: NetworkInfo) {
        errorMessage = ""
        this.manager = manager
        this.info = networkInfo
        if (cpm > -0.1) this.cpm = cpm
    }

    open fun isReady(): Boolean {
        // With this implementation, this is true only between onLoadSucceeded and the next
        // markLoading, failure, timeout or disposal, since each of those changes state or
        // errorCode.
        return errorCode == -1 && state == 0
    }

    fun postDelayed(any: Any?) {
        try {
            // A null argument is ignored. The task is scheduled with a delay of 15 and code 22,
            // and a scheduling error is passed to logError rather than thrown.
            if (any != null)
                SdkBase.schedule(15L, ActionTask(this, 22, any))
        } catch (e: Throwable) {
            logError(e.toString())
        }
    }

    /**
     * This and the similar SDK callbacks below only route to shared handlers: load events to
     * onAdLoaded, clicks to onAdClicked, displays to onAdShown, rewards to markRewarded,
     * dismissals to notifyDismissed, and banner shows and logged impressions to reportRevenue.
     */
    open fun onLoadedEvent(content: AdContent?) {
        onAdLoaded()
    }

    open fun onAdShowed() {
        onAdShown()
    }

    open fun adClicked(ad: AppLovinAd?) {
        onAdClicked()
    }

    final override val valueMillis: Double
        get() = cpm

    open fun onBannerAdClicked(s: String?) {
        onAdClicked()
    }

    open fun onUnityAdsAdLoaded(adUnitId: String?) {
        onAdLoaded()
    }

    open fun onAdClicked(ad: InneractiveAdSpot?) {
        onAdClicked()
    }

    open fun onContentReady(placementName: TJPlacement?) {
        onAdLoaded()
    }

    open fun onClick(mBridgeIds: MBridgeIds?) {
        onAdClicked()
    }

    open fun onAdClicked(ids: MBridgeIds?) {
        onAdClicked()
    }

    open fun onClick(ad: NetworkAdUnit?) {
        onAdClicked()
    }

    open fun onReward(reward: v_2?) {
        markRewarded()
    }

    open fun onUnityAdsShowClick(placementId: String?) {
        onAdClicked()
    }

    open fun onAdDismissed(spot: InneractiveAdSpot?) {
        notifyDismissed()
    }

    final override fun onTimeout() {
        // Unlike onLoadFailed, a timeout leaves errorCode, errorMessage and loadTime as they were
        // and disposes nothing; the manager and loadListener are still told.
        state = 4
        logToManager("Load timeout", true)
        manager?.onAdLoaded(this)
        loadListener?.onUnitFailed(this)
    }

    open fun onContentDismiss(placementName: TJPlacement?) {
        notifyDismissed()
    }

    open fun onAdDismissed() {
        notifyDismissed()
    }

    open fun onAdClick(campaign: Campaign?) {
        onAdClicked()
    }

    open fun onVideoAdClicked(mBridgeIds: MBridgeIds?) {
        onAdClicked()
    }

    open fun onVideoComplete(placementName: TJPlacement?) {
        markRewarded()
    }

    fun onAdClicked() {
        contentListener?.onClick(this)
    }

    open fun onAdShown() {
        // The early return on bit 1 makes repeated show callbacks for the same content do nothing,
        // so neither event below is sent twice.
        val content = contentListener ?: return
        // 1 - shown, 2 - impression reported
        if (content.flags and 1 == 1)
            return
        else
            content.flags = content.flags or 1
        // The value is cpm / 1000: a cpm of 3.0 gives 0.003 per impression.
        val impression = ImpressionData(this, cpm / 1000.0, precision)

        if (impression.placement != null)
            logMessage("Shown creative: ${impression.placement}")
        else
            logMessage("Shown")

        val events = AdEventSender(content.callback)
        // Bit 2 reports the impression once per content. With singleImpression set, the sender
        // always gets the other event code and nothing is reported.
        if (!singleImpression && (content.flags and 2
                        != 2)) {
            content.flags = content.flags or 2
            logMessage("Impression: ${Session.formatForPrice.format(impression.valueUsd)}")
            getContext()
            impression.trackImpression()
            events.send(7, impression)
        } else {
            events.send(5, impression)
        }
    }

    open fun onBannerLoaded(bannerView: BannerView?) {
        onAdLoaded()
    }

    open fun onBannerClick(bannerView: BannerView?) {
        onAdClicked()
    }

    open fun onBannerShown(bannerView: BannerView?) {
        // Banner shows report revenue directly through trackImpression and do not go through
        // onAdShown's flag bits or events.
        reportRevenue()
    }

    open fun onDisplay(ad: NetworkAd?) {
        onAdShown()
    }

    open fun onClick(ad: NetworkAd?) {
        onAdClicked()
    }

    open fun onDismiss(ad: NetworkAdUnit?) {
        notifyDismissed()
    }

    open fun onDisplay(ad: NetworkAdUnit?) {
        onAdShown()
    }

    open fun onAdRewarded(ad: InneractiveAdSpot?) {
        markRewarded()
    }

    open fun onAdRewarded(placement: Placement?, info: AdInfo?) {
        markRewarded()
    }

    open fun onAdClicked(info: AdInfo?) {
        onAdClicked()
    }

    open fun onAdClicked(placement: Placement?, info: AdInfo?) {
        onAdClicked()
    }

    open fun onLoggingImpression(adNetwork: Int) {
        reportRevenue()
    }

    open fun onUserEarnedReward(rewardItem: PAGRewardItem?) {
        markRewarded()
    }

    open fun userRewardVerified(ad: AppLovinAd?, options: Map<String, String>?) {
        markRewarded()
    }

    open fun onInneractiveSuccessfulAdRequest(ad: InneractiveAdSpot?) {
        onAdLoaded()
    }

    fun onAdLoaded() {
        // Loaded callbacks are handed off through SdkBase.execute rather than handled on the
        // network's thread, after the main thread's current task (which may still be storing
        // the loaded view, as NativeAdData.createAdView's callers do).
        SdkBase.post { SdkBase.execute(ActionTask(this, 0, null)) }
    }

    open fun onContentShow(placementName: TJPlacement?) {
        onAdShown()
    }

    open fun onClick(placement: TJPlacement?) {
        onAdClicked()
    }

    open fun onAdClick(instanceId: String?) {
        onAdClicked()
    }

    open fun onDismiss(ad: NetworkAd?) {
        notifyDismissed()
    }

    /**
     * revenue and valueMillis both resolve to cpm, so an agent that was never given a price
     * reports -1.0.
     */
    override fun getPrice(): Double = cpm

    /** An agent already loaded reports its load again. */
    fun notifyReady() {
        onAdLoaded()
    }

    /** Called when the shown ad's impression is tracked: the content's callback is told it. */
    open fun onImpression(impression: ImpressionData) {
        contentListener?.callback?.onImpression(impression)
    }

    companion object {
        /** The delegated properties Java sets through their delegates: 0 contentListener. */
        @JvmField
        val delegatedProperties = arrayOf<KProperty<*>>(MediationAdAgent::contentListener)
    }
}
