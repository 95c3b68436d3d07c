/*
 * Loads and shows either an interstitial (adType 0) or a manual rewarded video (any other adType)
 * through IronSource's static API. Before each load it registers itself as that format's listener,
 * and it adds itself as impression listener only when a show actually starts.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

public final class IronSourceFullscreenAdType extends IronSourceFullscreenAd {

	public final int adType;

	public IronSourceFullscreenAdType(String id, int type) {
		super(id);
		adType = type;
	}

	@Override
	public final void loadAd() {
		// Drops the previous AdInfo so that callbacks before onAdReady see no stale data.
		adInfo = null;
		if (adType == 0) {
			IronSource.setLevelPlayInterstitialListener(this);
			IronSource.loadInterstitial();
		} else {
			IronSource.setLevelPlayRewardedVideoManualListener(this);
			IronSource.loadRewardedVideo();
		}
	}

	@Override
	public final void showAd(Activity activity) {
		if (adType == 0) {
			if (IronSource.isInterstitialReady()) {
				// If the ad is not ready, no listener is added and failNotReady is reported
				// instead.
				IronSource.addImpressionDataListener(this);
				IronSource.showInterstitial(activity);
			} else {
				failNotReady();
			}
		} else {
			if (IronSource.isRewardedVideoAvailable()) {
				IronSource.addImpressionDataListener(this);
				IronSource.showRewardedVideo(activity);
			} else {
				failNotReady();
			}
		}
	}
}
