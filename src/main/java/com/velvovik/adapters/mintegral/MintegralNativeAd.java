/*
 * Wraps one Mintegral Campaign as NativeAdData. The constructor copies the campaign's text,
 * rating, installs, images and a video flag into the base fields. createMediaView returns an
 * AdChoice view, and createNativeView builds one MBMediaView lazily and reuses it. bindView
 * registers the holder's clickable views with the bid handler, and destroyContent unregisters
 * them, releases the handler and destroys the media view. After destroyContent, bindView throws
 * and both view factories return null.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.velvovik.mediation.NativeAdData;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBBidNativeHandler;
import com.mbridge.msdk.out.OnMBMediaViewListener;
import com.mbridge.msdk.widget.MBAdChoice;

import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class MintegralNativeAd extends NativeAdData {

	public Campaign campaign;
	public MBMediaView mediaView;
	public final OnMBMediaViewListener mediaViewListener;

	/**
	 * Nulled by destroyContent; bindView treats a null handler as a destroyed ad.
	 */
	public MBBidNativeHandler bidHandler;
	/**
	 * The list passed to registerView in bindView, kept so destroyContent can unregister the same
	 * views.
	 */
	public ArrayList<View> clickableViews;

	public MintegralNativeAd(
			Campaign ad,
			MBBidNativeHandler handler,
			MintegralNativeAdLoader listener) {
		super();

		bidHandler = handler;
		mediaViewListener = listener;
		campaign = ad;

		title = ad.getAppName();
		body = ad.getAppDesc();
		callToAction = ad.getAdCall();
		rating = ad.getRating();
		setInstalls(ad.getNumberRating());
		sponsoredLabel = null;

		icon = ad.getIconDrawable();
		// The icon URI is only parsed when the URL passes isValidUrl.
		if (isValidUrl(ad.getIconUrl())) {
			iconUri = Uri.parse(ad.getIconUrl());
		}

		image = ad.getBigDrawable();
		String imageUrl = ad.getImageUrl();
		if (imageUrl != null && imageUrl.length() != 0) {
			this.imageUri = Uri.parse(ad.getImageUrl());
		}

		// For a CampaignEx, video is reported only when its encoded video URL is valid; any other
		// Campaign is assumed to have video.
		hasVideo = ad instanceof CampaignEx ? isValidUrl(((CampaignEx) ad).getVideoUrlEncode()) : true;

		String packageName = ad.getPackageName();
		if (packageName != null && packageName.length() != 0) {
			// Any non-empty package name makes the domain "Google Play".
			domain = "Google Play";
		}
		this.iconSize = 0;
	}

	// A URL is valid when it is not blank and not the literal text "null"
	public static boolean isValidUrl(String url) {
		// For example, "  " trims to length 0 and "null" matches the literal, so both return
		// false; " null" passes, because the equals check uses the untrimmed string.
		return url != null && StringsKt.trim(url).toString().length() > 0 && !url.equals("null");
	}

	@Override
	public final View createMediaView(Context context) {
		// Returns null once destroyContent has cleared the campaign.
		if (campaign != null) {
			MBAdChoice choice = new MBAdChoice(context);
			choice.setCampaign(campaign);
			return choice;
		}
		return null;
	}

	@Override
	public final View createNativeView(Context context) {
		// Built only once per ad with sound off; later calls return the same view.
		if (mediaView == null && campaign != null) {
			MBMediaView view = new MBMediaView(context);
			view.setVideoSoundOnOff(false);
			view.setNativeAd(campaign);
			view.setOnMediaViewListener(mediaViewListener);
			mediaView = view;
		}
		return mediaView;
	}

	@Override
	public final void destroyContent() {
		MBBidNativeHandler handler = bidHandler;
		// Clearing the field first makes a repeated call skip handler cleanup and makes bindView
		// throw afterwards.
		bidHandler = null;
		if (handler != null) {
			if (clickableViews != null && campaign != null) {
				// Unregistering only happens if bindView ran and stored clickable views.
				handler.unregisterView(null, clickableViews, campaign);
			}
			handler.bidRelease();
			handler.setAdListener(null);
		}

		MBMediaView mediaView = this.mediaView;
		if (mediaView != null) {
			mediaView.destory();
		}
		this.mediaView = null;
		clickableViews = null;
		campaign = null;
	}

	@Override
	public final void bindView(NativeAdView2 view) {
		Campaign campaign = this.campaign;
		MBBidNativeHandler handler = bidHandler;
		if (campaign == null || handler == null) {
			throw new IllegalStateException("The ad may have already been destroyed");
		}

		ArrayList<View> clickableViews = view.getClickableViews();
		this.clickableViews = clickableViews;
		handler.registerView(view, clickableViews, campaign);
	}
}
