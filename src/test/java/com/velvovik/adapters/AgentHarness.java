/*
 * Drives a single mediation agent without a manager. The constructor binds the mediation services
 * to the test app and a fresh activity. create() finds the network's entry in the bundled "test"
 * config and asks that network's wrapper for an agent of the harness's type. load() wires the
 * harness in as load listener and unit callback, then settles, and show() runs a full-screen agent
 * through the presenter. The harness is both listener and callback, so load results and show
 * events land in order in one events list.
 */
package com.velvovik.adapters;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import ads.AdSize;
import ads.AdType;

import com.google.android.play.core.assetpacks.SdkHelpers;
import com.velvovik.internal.AdSettings;
import com.velvovik.internal.content.AdEventHandler;
import com.velvovik.internal.content.FullscreenAdPresenter;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.MediationUnitCallback;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.internal.mediation.UnitEventListener;
import com.velvovik.internal.services.ActivityProvider;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import storage.ConfigStorage;

/**
 * Runs a network's agents as the core does: the wrapper found by network name makes the agent for the
 * bundled config's entry, the agent is set up and loaded like a waterfall unit, and a full-screen agent
 * is shown through the SDK's presenter. Everything the agent reports is kept in events.
 */
final class AgentHarness extends AdapterTestSupport.Events implements MediationUnitCallback, UnitEventListener {
    final Application app = RuntimeEnvironment.getApplication();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AdType type;
    NetworkInfo info;

    AgentHarness(AdType type) {
        this.type = type;
        // Done in the constructor, so every harness starts with mediation services bound to its
        // own activity.
        Services.setMediation(new ActivityProvider(app, activity));
    }

    /** The agent the network's wrapper makes for the bundled config's entry of that network. */
    MediationAdAgent create(String network) {
        // Keeps the last entry whose network matches. If none matches, info keeps its earlier
        // value, or null on a first call, and that value goes to the wrapper.
        for (NetworkInfo entry : ConfigStorage.readBundledConfig(app, "test").providers) {
            if (entry.getNetwork().equals(network)) info = entry;
        }
        // Any type other than Banner or Interstitial falls through to the rewarded agent. Banners
        // always get AdSize.BANNER.
        switch (type) {
            case Banner:
                return SdkHelpers.getWrapper(network).initBanner(info, AdSize.BANNER);
            case Interstitial:
                return SdkHelpers.getWrapper(network).initInterstitial(info);
            default:
                return SdkHelpers.getWrapper(network).initRewarded(info);
        }
    }

    MediationAdAgent load(MediationAdAgent agent) throws InterruptedException {
        agent.setLoadListener(this);
        // Falls back to the agent's own info when create() was not used, as with agents the tests
        // build directly.
        agent.setup(this, 2.0, info != null ? info : agent.info);
        // The listener and setup go in before markLoading, so whatever the agent reports during
        // the load reaches this harness. settle then lets the load finish.
        agent.markLoading();
        AdapterTestSupport.settle();
        return agent;
    }

    void show(MediationAdAgent agent) throws InterruptedException {
        // The request carries the harness's type, default settings, an empty float array and a
        // null size.
        MediationRequest request = new MediationRequest(type, new AdSettings(), new float[0], null);
        new FullscreenAdPresenter(request, this).showAgent(agent, activity);
        AdapterTestSupport.settle();
    }

    /** Content that only records, for agents not shown through the presenter (banners). */
    AdEventHandler content() {
        // Only onClosed and onShowFailed are overridden to record events. All other callbacks keep
        // AdEventHandler's behaviour.
        return new AdEventHandler(new MediationRequest(type, new AdSettings(), new float[0], null), this) {
            @Override
            public void onClosed(MediationAdAgent agent) {
                events.add("closed");
            }

            @Override
            public void onShowFailed(MediationAdAgent agent, String error) {
                events.add("show failed " + error);
            }
        };
    }

    @Override
    public void onUnitLoaded(MediationAdAgent unit) {
        events.add("loaded");
    }

    @Override
    public void onUnitFailed(MediationAdAgent unit) {
        // Records the code and message together, for example "failed 3 No fill", which is the form
        // the tests compare.
        events.add("failed " + unit.errorCode + " " + unit.errorMessage);
    }

    /**
     * The AgentBase callbacks are left empty, so load outcomes are recorded only through
     * onUnitLoaded and onUnitFailed.
     */
    @Override
    public void onAdLoaded(AgentBase unit) {
    }

    @Override
    public void onAdFailed(String error, AgentBase unit) {
    }

    @Override
    public void onAdExpired(String s, AgentBase agentBase) {
    }

    @Override
    public AdSize getAdSize() {
        // Always the standard banner size, which matches the size create() passes for banners.
        return AdSize.BANNER;
    }

    @Override
    public Context getContext() {
        return app;
    }

    @Override
    public AdType getAdType() {
        return type;
    }
}
