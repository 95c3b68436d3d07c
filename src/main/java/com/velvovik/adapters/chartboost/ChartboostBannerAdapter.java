/*
 * Adapts a Chartboost Banner to the mediation BannerAgent. loadAd picks a size from sizeType and
 * builds a Banner that reports back to this object through BannerCallback. If the banner is
 * already cached it reports loaded at once, and otherwise it starts caching, with the cache
 * callback handing any error to CacheResultHandler. getView returns the same instance kept in the
 * banner field, which disposeAgent passes to postDelayed and then clears. Impressions only record
 * the creative id, and click and show errors are logged rather than failing the agent.
 */
package com.velvovik.adapters.chartboost;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;
import com.velvovik.mediation.BannerAgent;

import helpers.CacheResultHandler;

public final class ChartboostBannerAdapter extends BannerAgent implements BannerCallback {

    public final Mediation mediation;
    public Banner banner;

    public ChartboostBannerAdapter(String placement, Mediation mediation) {
        super(placement);
        this.mediation = mediation;
    }

    @Override
    public void onPrepared(Object ad) {
        // After the base handling, a prepared Chartboost banner has detach called on it; any other
        // ad object passes through untouched.
        super.onPrepared(ad);
        if (ad instanceof Banner) ((Banner) ad).detach();
    }

    @Override
    public void loadAd() {
        // The banner is built with the application context rather than whatever context getContext
        // returns directly.
        Context context = getContext().getApplicationContext();
        int sizeType = this.sizeType;
        Banner.BannerSize bannerSize = Banner.BannerSize.STANDARD;
        // 1 = leaderboard, 2 = medium rectangle, anything else = standard
        if (sizeType == 1) {
            bannerSize = Banner.BannerSize.LEADERBOARD;
        } else if (sizeType == 2) {
            bannerSize = Banner.BannerSize.MEDIUM;
        }
        Banner banner = new Banner(context, placementId, bannerSize, this, mediation);
        this.banner = banner;
        // A banner that is already cached reports loaded at once; otherwise the result arrives
        // later through onAdLoaded(CacheEvent, CacheError).
        if (banner.isCached()) {
            onAdLoaded();
        } else {
            banner.cache();
        }
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();
        postDelayed(banner);
        // Clearing the field after the hand-off makes getView return null once the agent is
        // disposed.
        banner = null;
    }

    @Override
    public View getView() {
        return banner;
    }

    // Impression Listener
    @Override
    public void onImpressionRecorded(@NonNull ImpressionEvent event) {
        creativeId = event.getAdID();
    }

    @Override
    public void onAdLoaded(@NonNull CacheEvent event, @Nullable CacheError error) {
        // The creative id is read from the cache event even when error is non-null, and the
        // nullable error is passed with this agent to CacheResultHandler.
        creativeId = event.getAdID();
        CacheResultHandler.onCacheResult(this, error);
    }

    @Override
    public void onAdClicked(@NonNull ClickEvent event, @Nullable ClickError error) {
        if (error == null) {
            onAdClicked();
        } else {
            logError("Ad Click failed: " + error.getCode().name());
        }
    }

    @Override
    public void onAdRequestedToShow(@NonNull ShowEvent event) {
    }

    @Override
    public void onAdShown(@NonNull ShowEvent event, @Nullable ShowError error) {
        // A show error is only logged here; unlike the fullscreen adapter, it does not fail the
        // agent.
        if (error != null) {
            logError("Show failed: " + error.getCode().name());
        }
    }
}
