/*
 * A banner agent that loads one Mintegral native ad by bidding. onReset builds an
 * MBBidNativeHandler for a single ad with video support, sets itself as the handler's listener and
 * starts a bid load with the stored token. Load callbacks report a null or empty result with code
 * 3 and turn error strings into a failure index and message. A non-empty campaign list is posted
 * through SdkBase.main together with this loader. Disposal releases the handler directly only when
 * no native ad exists, and the media-view callbacks do nothing.
 */
package com.velvovik.adapters.mintegral;

import android.view.View;

import androidx.browser.trusted.d_2;

import com.velvovik.internal.consent.MediaStreamExtractor;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.sdk.base.SdkBase;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.NativeListener;
import com.mbridge.msdk.out.OnMBMediaViewListener;

import java.util.List;
import java.util.Map;

public final class MintegralNativeAdLoader extends BannerAgent
		implements NativeListener.NativeAdListener,
		OnMBMediaViewListener {

	public static final int DEFAULT_VALUE = 0;

	public MintegralNativeAd nativeAd;
	public final MBridgeIds mbridgeIds;
	public MBBidNativeHandler bidHandler;
	public View adView;

	public MintegralNativeAdLoader(MBridgeIds ids) {
		super(ids.getUnitId());
		mbridgeIds = ids;
		singleImpression = true;
	}

	@Override
	public final void onReset() {
		Map<String, Object> properties = MBBidNativeHandler.getNativeProperties(mbridgeIds.getPlacementId(), mbridgeIds.getUnitId());
		// Requests exactly one campaign per bid load, with video allowed.
		properties.put("ad_num", 1);
		properties.put("videoSupport", true);

		MBBidNativeHandler handler = new MBBidNativeHandler(properties, getContext().getApplicationContext());
		handler.setAdListener(this);
		handler.bidLoad(mbridgeIds.getBidToken());
		bidHandler = handler;
	}

	@Override
	public final void onAdLoadError(String message) {
		MediaStreamExtractor extractor = SdkHelpers.parseMintegralError(message);
		// The parsed result supplies both the failure index and the message text.
		postFailure(extractor.index, -1, (String) extractor.data);
	}

	@Override
	public final void onAdLoaded(List<Campaign> ads, int template) {
		if (ads == null || ads.isEmpty()) {
			// A null or empty campaign list is treated as a failed load with code 3.
			failWithCode(3);
		} else {
			SdkBase.main.post(10, new d_2(ads, this, 17));
		}
	}

	@Override
	public final void onAdFramesLoaded(List frame) {
	}

	@Override
	public final void disposeAgent() {
		super.disposeAgent();
		// The native ad is handed off before the field is nulled; it releases the bid handler, which
		// is released here when no ad loaded.
		MBBidNativeHandler handler = bidHandler;
		if (nativeAd == null && handler != null) {
			handler.bidRelease();
			handler.setAdListener(null);
		}
		bidHandler = null;
		postDelayed(nativeAd);
		this.nativeAd = null;
		this.adView = null;
	}

	@Override
	public final View getView() {
		return adView;
	}

	@Override
	public final void onPrepared(Object ad) {
		super.onPrepared(ad);
		// After the base handling, a MintegralNativeAd passed in has its content destroyed, which
		// releases its handler and views.
		if (ad instanceof MintegralNativeAd) {
			((MintegralNativeAd) ad).destroyContent();
		}
	}

	@Override
	public final void onVideoStart() {
	}

	@Override
	public final void onStartRedirection(Campaign campaign, String url) {
	}

	@Override
	public final void onFinishRedirection(Campaign campaign, String url) {
	}

	@Override
	public final void onRedirectionFailed(Campaign campaign, String url) {
	}

	@Override
	public final void onVideoAdClicked(Campaign campaign) {
	}

	@Override
	public final void onEnterFullscreen() {
	}

	@Override
	public final void onExitFullscreen() {
	}
}
