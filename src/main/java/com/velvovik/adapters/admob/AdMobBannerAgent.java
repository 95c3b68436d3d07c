/*
 * Wraps one banner placement for the mediation layer, backed by an AdMob AdView when adKind is 0
 * or an IronSource demand-only banner layout when adKind is 1; which one depends on the
 * constructor used. loadAd builds the view: for AdMob it creates the AdView once and posts to the
 * main thread, and onReset later sizes, configures and loads it. For IronSource it creates and
 * loads the layout at once. Load results return through the IronSource listener methods or a
 * BannerAdListener, and disposeAgent releases the network object and clears the view field.
 */
package com.velvovik.adapters.admob;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.velvovik.internal.services.Services;
import com.velvovik.mediation.BannerAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.play.core.assetpacks.MediationUtils;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import adevents.IronSourceEvents;

public final class AdMobBannerAgent extends BannerAgent
        implements ISDemandOnlyBannerListener, OnPaidEventListener {
    /**
     * Holds an AdView for adKind 0 or an ISDemandOnlyBannerLayout for adKind 1; null before loadAd
     * and again after disposeAgent.
     */
    public ViewGroup view;
    public final int adKind;
    /**
     * For IronSource it turns true only in onBannerAdLoaded, and disposeAgent destroys the
     * placement only while it is true; the AdMob constructor takes it from its caller.
     */
    public boolean loaded;

    // For IronSource
    public AdMobBannerAgent(String agentId) {
        super(agentId);
        adKind = 1;
    }

    // For AdMob
    public AdMobBannerAgent(String unitId, boolean loaded) {
        super(unitId, 0);
        adKind = 0;
        this.loaded = loaded;
        singleImpression = true;
    }

    @Override
    public final void onPrepared(Object adObject) {
        super.onPrepared(adObject);
        // For AdMob, an AdView handed over here is destroyed right after the base class has
        // handled it; other objects are left alone.
        if (adKind == 0 && adObject instanceof AdView) {
            ((AdView) adObject).destroy();
        }
    }

    @Override
    public final void onReset() {
        // Only AdMob loads from here. The IronSource banner is created and loaded directly in
        // loadAd.
        if (adKind != 0) {
            return;
        }
        // Assumes loadAd has already created the AdView.
        BaseAdView baseAd = (BaseAdView) view;
        baseAd.setVisibility(View.VISIBLE);
        // The visibility is read back at once, and if the view does not report VISIBLE, an Error
        // stops the method before any size, listener or request is set.
        if (baseAd.getVisibility() != View.VISIBLE) {
            throw new Error("Ad blocked by OS");
        }
        baseAd.setBackgroundColor(Color.TRANSPARENT);
        AdSize size;
        // sizeType 1 gives LEADERBOARD, 2 gives MEDIUM_RECTANGLE, and any other value, such as 0,
        // gives BANNER; loadAd maps 1 and 2 to LARGE and RECTANGLE the same way.
        if (sizeType == 1) {
            size = AdSize.LEADERBOARD;
        } else if (sizeType == 2) {
            size = AdSize.MEDIUM_RECTANGLE;
        } else {
            size = AdSize.BANNER;
        }
        baseAd.setAdSize(size);
        baseAd.setAdUnitId(placementId);
        baseAd.setAdListener(new BannerAdListener(this, 0));
        baseAd.setOnPaidEventListener(this);

        AdRequest.Builder request = MediationUtils.createAdRequestBuilder(this);
        ((BaseAdView) view).loadAd(request.build());
    }

    @Override
    public final void loadAd() {
        if (adKind == 0) {
            // The AdView is built on the application context and reused on later loads, since a
            // new one is made only while view is null.
            if (view == null) {
                Application context = Services.activityProvider.getApplication();
                view = new AdView(context);
            }
            postOnMainThread();
            return;
        }
        Activity context = getActivity();
        ISBannerSize isBannerSize = ISBannerSize.BANNER;
        switch (sizeType) {
            case 1:
                isBannerSize = ISBannerSize.LARGE;
                break;
            case 2:
                isBannerSize = ISBannerSize.RECTANGLE;
                break;
        }
        ISDemandOnlyBannerLayout banner =
                IronSource.createBannerForDemandOnly(context, isBannerSize);
        banner.setLayoutParams(createLayoutParamsForSize());
        banner.setBannerDemandOnlyListener(this);
        IronSource.loadISDemandOnlyBanner(banner.getActivity(), banner, placementId);
        view = banner;
    }

    @Override
    public final View getView() {
        if (adKind == 0) {
            return (BaseAdView) view;
        }
        return (ISDemandOnlyBannerLayout) view;
    }

    @Override
    public final void disposeAgent() {
        super.disposeAgent();
        // AdMob passes its view to postDelayed whatever its load state, while IronSource destroys
        // the placement only after a successful load, clearing loaded first so a second dispose
        // skips it.
        if (adKind == 0) {
            postDelayed(view);
        } else if (loaded) {
            loaded = false;
            IronSource.destroyISDemandOnlyBanner(placementId);
        }
        view = null;
    }

    @Override
    public final void onBannerAdLoaded(String instanceId) {
        loaded = true;
        onAdLoaded();
    }

    @Override
    public final void onBannerAdLoadFailed(String instanceId, IronSourceError error) {
        IronSourceEvents.onLoadFailed(this, error);
    }

    @Override
    public final void onBannerAdShown(String instanceId) {
    }

    @Override
    public final void onBannerAdLeftApplication(String instanceId) {
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        MediationUtils.reportPaidEvent(this, value);
    }
}
