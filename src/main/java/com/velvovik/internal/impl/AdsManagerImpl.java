/*
 * Holds one ad manager's state and turns its public calls into numbered ManagerTask jobs for
 * SdkBase. Loads, enabling and session calls go through SdkBase.execute, and shows go through
 * SdkBase.post. The constructor registers the manager in Services.managers and submits task 1.
 * applyConfig rebuilds the settings and every request with the config's floors, then posts task
 * 19. completeInit marks the manager initialised, runs task 15 and loads the requests whose state
 * is 4. Banner requests live in bannerManagers, keyed by size, and every access to that map
 * synchronizes on it.
 */
package com.velvovik.internal.impl;

import android.app.Activity;

import ads.AdEventListener;

import callbacks.InitResult;

import collection.LinkedQueue;

import ads.AdType;
import com.cleversolutions.ads.AdsManager;
import com.cleversolutions.ads.LastPageAd;
import com.velvovik.internal.AdSettings;
import com.velvovik.internal.MediationConfig;
import com.velvovik.internal.content.FullscreenAdPresenter;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.services.Services;
import com.velvovik.sdk.base.SdkBase;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * The ad manager ManagerBuilderImpl builds: it initialises on the SDK thread (ManagerTask 1),
 * applies its mediation config to one request per ad type and tells its init listeners.
 */
public final class AdsManagerImpl implements AdsManager {
    public final String casId;
    public volatile boolean initialized;
    /** Bits of the enabled ad types (ads.AdType ids). */
    public volatile int enabledTypes;
    /** Init listeners (InitCallback), told once initialisation ends. */
    public final LinkedQueue listeners = new LinkedQueue(16, 0);
    /** Load listeners (ads.AdLoadCallback). */
    public final LinkedQueue loadListeners = new LinkedQueue(16, 0);
    /** Listeners of units starting to load (MediationInternalEvents.Handler), if any. */
    public LinkedQueue agentEvents;
    public LastPageAd lastPageAd;
    public MediationRequest interstitialLoader;
    public MediationRequest rewardedLoader;
    /**
     * Keyed by AdSize, so equal sizes share one request.
     */
    public final HashMap<Object, MediationRequest> bannerManagers = new HashMap<>();
    public AdSettings settings = new AdSettings();
    public MediationConfig config;

    /**
     * The builder's listener is queued and both fullscreen requests exist before the manager is
     * registered and task 1 is submitted, so the task and any lookup through Services.managers
     * find them in place.
     */
    public AdsManagerImpl(ManagerBuilderImpl builder) {
        casId = builder.getCasId();
        enabledTypes = builder.getAdTypes();
        if (builder.getListener() != null) {
            listeners.addListener(builder.getListener());
        }
        interstitialLoader = newRequest(AdType.Interstitial);
        rewardedLoader = newRequest(AdType.Rewarded);
        // Held through a WeakReference, so the registry alone does not keep a manager alive.
        Services.managers.put(casId, new WeakReference<>(this));
        SdkBase.execute(new ManagerTask(this, 1, builder, null));
    }

    private MediationRequest newRequest(AdType type) {
        // Starts with no floors and no size; applyConfig later swaps in a copy that carries the
        // config's floors.
        MediationRequest request = new MediationRequest(type, settings, new float[0], null);
        request.manager = this;
        return request;
    }

    @Override
    public String getManagerId() {
        return casId;
    }

    @Override
    public boolean isEnabled(AdType type) {
        // With enabledTypes at 0, every type reports disabled.
        return (enabledTypes & type.getTypeId()) != 0;
    }

    @Override
    public void setEnabled(AdType type, boolean enabled) {
        // Returns at once and leaves the change to task 7 on SdkBase's executor.
        SdkBase.execute(new ManagerTask(this, 7, type, enabled));
    }

    /** The result init listeners get: error null on success. */
    public final InitResult createInitResult(String error) {
        return new InitResult(error, this);
    }

    /**
     * Applies the given config (null: the current one) to the requests, then completes the
     * initialisation on the main thread.
     */
    public final void applyConfig(MediationConfig fresh) {
        // A null argument keeps the stored config; with none stored yet, a default MediationConfig
        // supplies the settings and floors.
        if (fresh != null) {
            config = fresh;
        }
        MediationConfig current = config != null ? config : new MediationConfig();
        // Replaced before the copies are made, so each request copy gets the new settings object.
        settings = new AdSettings(current);
        interstitialLoader = interstitialLoader.copyWithFloors(settings, current.interEcpm);
        rewardedLoader = rewardedLoader.copyWithFloors(settings, current.rewardEcpm);
        // Locked because getBannerRequest adds entries under the same lock. setValue replaces a
        // value without changing the map's structure, so it is allowed while iterating.
        synchronized (bannerManagers) {
            for (java.util.Map.Entry<Object, MediationRequest> banner : bannerManagers.entrySet()) {
                banner.setValue(banner.getValue().copyWithFloors(settings, current.bannerEcpm));
            }
        }
        SdkBase.post(new ManagerTask(this, 19, null, null));
    }

    /**
     * The banner request of a size, made on first use with the banner floors. It loads once the
     * manager is initialised and banners are enabled; its ready agent holds the banner's view.
     */
    public final MediationRequest getBannerRequest(ads.AdSize size) {
        synchronized (bannerManagers) {
            // The request is created only on a miss, and loadIfAllowed runs only then; later calls
            // just return the cached request.
            MediationRequest request = bannerManagers.get(size);
            if (request == null) {
                MediationConfig current = config != null ? config : new MediationConfig();
                request = new MediationRequest(AdType.Banner, settings, current.bannerEcpm, size);
                request.manager = this;
                bannerManagers.put(size, request);
                request.loadIfAllowed();
            }
            return request;
        }
    }

    /** Marks the manager initialised, tells the init listeners and runs loads asked for before. */
    public final void completeInit() {
        // Set before task 15 runs, so that task and anything it calls already see the manager as
        // initialised.
        initialized = true;
        new ManagerTask(this, 15, null, null).call();
        // The banner values are copied under the lock and the loads run after it, so no load runs
        // while the map's lock is held.
        java.util.ArrayList<MediationRequest> requests = new java.util.ArrayList<>(java.util.Arrays.asList(interstitialLoader, rewardedLoader));
        synchronized (bannerManagers) {
            requests.addAll(bannerManagers.values());
        }
        for (MediationRequest request : requests) {
            // Only requests in state 4 are loaded here; others are left as they are.
            if (request.state == 4) {
                request.load();
            }
        }
    }

    @Override
    public void loadInterstitial() {
        SdkBase.execute(new ManagerTask(this, 2, null, null));
    }

    @Override
    public void loadRewarded() {
        SdkBase.execute(new ManagerTask(this, 3, null, null));
    }

    @Override
    public void showInterstitial(Activity activity, AdEventListener callback) {
        SdkBase.post(new ManagerTask(this, 4, new FullscreenAdPresenter(interstitialLoader, callback), activity));
    }

    @Override
    public void showRewarded(Activity activity, AdEventListener callback) {
        SdkBase.post(new ManagerTask(this, 4, new FullscreenAdPresenter(rewardedLoader, callback), activity));
    }

    @Override
    public void startSession(AdEventListener callback) {
        SdkBase.execute(new ManagerTask(this, 16, callback, null));
    }

    @Override
    public void stopSession() {
        SdkBase.execute(new ManagerTask(this, 17, null, null));
    }

    @Override
    public void pauseSession() {
        SdkBase.execute(new ManagerTask(this, 18, null, null));
    }
}
