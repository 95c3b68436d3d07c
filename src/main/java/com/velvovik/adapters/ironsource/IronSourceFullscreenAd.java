/*
 * Turns IronSource LevelPlay fullscreen callbacks into the MediationAdAgent lifecycle, for both
 * interstitials and manually loaded rewarded videos. A ready callback stores the AdInfo and its
 * auction id, then reports the ad loaded. An opened callback reports it shown. A failed show and a
 * close both unregister the impression listener before reporting failure or dismissal. Impression
 * data is forwarded together with the last stored AdInfo, and subclasses decide how to load and
 * show.
 */
package com.velvovik.adapters.ironsource;

import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import adevents.IronSourceEvents;

public abstract class IronSourceFullscreenAd extends MediationAdAgent
		implements LevelPlayRewardedVideoManualListener, LevelPlayInterstitialListener,
		IronSourceAdInfoProvider, ImpressionDataListener {

	public NetworkInfo mediationInfo;
	public AdInfo adInfo;

	public IronSourceFullscreenAd(String id) {
		super(id);
		singleImpression = true;
	}

	@Override
	public final String getUnitName() {
		String id = null;
		NetworkInfo info = mediationInfo;
		if (info != null) {
			id = info.getFullName();
		}
		// Falls back to the base unit name when no mediation info has been set or when its full
		// name is null.
		return id != null ? id : super.getUnitName();
	}

	@Override
	public final String getSourceName() {
		NetworkInfo info = mediationInfo;
		if (info != null) {
			String network = info.getNetwork();
			if (network != null) return network;
		}
		// Used when no mediation info is set or when it reports no network.
		return "IronSource";
	}

	@Override
	public final void setMediationInfo(NetworkInfo info) {
		mediationInfo = info;
	}

	@Override
	public final AdInfo getAdInfo() {
		return adInfo;
	}

	@Override
	public final void onAdLoadFailed(IronSourceError error) {
		IronSourceEvents.onLoadFailed(this, error);
	}

	@Override
	public final void onAdReady(AdInfo info) {
		adInfo = info;
		// The auction id serves as the creative id and is null when the SDK passes no AdInfo.
		creativeId = info != null ? info.getAuctionId() : null;
		onAdLoaded();
	}

	@Override
	public final void onAdOpened(AdInfo info) {
		adInfo = info;
		onAdShown();
	}

	@Override
	public final void onAdShowSucceeded(AdInfo info) {
		// Not Used
	}

	@Override
	public final void onAdShowFailed(IronSourceError error, AdInfo info) {
		// The impression listener is only added right before a show, so both ending paths (this
		// failure and onAdClosed) remove it.
		IronSource.removeImpressionDataListener(this);
		String message = error != null ? error.getErrorMessage() : null;
		// A null error or a null message is reported as "Empty error".
		failWithError(message == null ? "Empty error" : message);
	}

	@Override
	public final void onAdClosed(AdInfo info) {
		IronSource.removeImpressionDataListener(this);
		notifyDismissed();
	}

	@Override
	public final void onImpressionSuccess(ImpressionData impression) {
		// Uses whichever AdInfo onAdReady or onAdOpened stored last; after disposeAgent it is
		// null.
		IronSourceEvents.onImpression(this, impression, adInfo);
	}

	@Override
	public final void disposeAgent() {
		super.disposeAgent();
		adInfo = null;
	}
}
