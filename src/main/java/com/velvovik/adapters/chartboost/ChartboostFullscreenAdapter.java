/*
 * Shares the load, show, dispose and callback logic for Chartboost fullscreen ads, with subclasses
 * supplying the concrete ad through createAd. loadAd stores the created ad and reports loaded
 * right away if it is cached, or else asks it to cache, with the outcome arriving in onAdLoaded
 * and going to CacheResultHandler. showAd only shows a cached ad, and the impression callback is
 * what reports the ad as shown. Dismiss and click callbacks are forwarded to the agent.
 */
package com.velvovik.adapters.chartboost;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;
import com.velvovik.mediation.MediationAdAgent;

import helpers.CacheResultHandler;

public abstract class ChartboostFullscreenAdapter extends MediationAdAgent implements DismissibleAdCallback {
    public Ad ad;

    public ChartboostFullscreenAdapter(String placement) {
        super(placement);
    }

    @Override
    public final void loadAd() {
        Ad ad = createAd();
        this.ad = ad;
        if (ad.isCached()) {
            onAdLoaded();
        } else {
            ad.cache();
        }
    }

    @Override
    public final void showAd(@NonNull Activity activity) {
        Ad ad = this.ad;
        // An ad that was never loaded, has been disposed, or is not yet cached reports not-ready
        // instead of showing.
        if (ad != null && ad.isCached()) {
            ad.show();
        } else {
            failNotReady();
        }
    }

    @Override
    public final void disposeAgent() {
        super.disposeAgent();
        Ad ad = this.ad;
        if (ad != null) {
            ad.clearCache();
        }
        this.ad = null;
    }

    @Override
    public final boolean isReady() {
        // Both the base state and a stored ad are needed, so this turns false after disposeAgent
        // clears the ad.
        return super.isReady() && ad != null;
    }

    /**
     * Called once per loadAd; both subclasses build the ad with this adapter as its callback, so
     * every SDK event lands in the final methods below.
     */
    public abstract Ad createAd();

    // Impression Listener
    @Override
    public final void onImpressionRecorded(@NonNull ImpressionEvent event) {
        creativeId = event.getAdID();
        // The shown event is raised here on impression, not in onAdShown, which only handles
        // errors.
        onAdShown();
    }

    @Override
    public final void onAdLoaded(@NonNull CacheEvent event, @Nullable CacheError error) {
        CacheResultHandler.onCacheResult(this, error);
    }

    @Override
    public final void onAdRequestedToShow(@NonNull ShowEvent event) {
    }

    @Override
    public final void onAdShown(@NonNull ShowEvent event, @Nullable ShowError error) {
        if (error != null) {
            // A show error fails the agent with the error code name and the error's exception
            // text, joined by a single space.
            failWithError(error.getCode().name() + ' ' + error.getException());
        }
    }

    @Override
    public final void onAdClicked(@NonNull ClickEvent event, @Nullable ClickError error) {
        if (error == null) {
            onAdClicked();
        } else {
            logError("Ad click failed: " + error.getCode().name());
        }
    }

    @Override
    public final void onAdDismiss(@NonNull DismissEvent event) {
        notifyDismissed();
    }
}
