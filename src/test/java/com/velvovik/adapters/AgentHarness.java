package com.velvovik.adapters;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import ads.AdData;
import ads.AdEventListener;
import ads.AdSize;
import ads.AdType;

import com.google.android.play.core.assetpacks.q0_2;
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
import com.velvovik.sdk.base.SdkBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import storage.ConfigStorage;

/**
 * Runs a network's agents as the core does: the wrapper found by network name makes the agent for the
 * bundled config's entry, the agent is set up and loaded like a waterfall unit, and a full-screen agent
 * is shown through the SDK's presenter. Everything the agent reports is kept in events.
 */
final class AgentHarness implements MediationUnitCallback, UnitEventListener, AdEventListener {
    final List<String> events = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final AdType type;
    NetworkInfo info;

    AgentHarness(AdType type) {
        this.type = type;
        Services.setMediation(new ActivityProvider(app, activity));
    }

    /** The agent the network's wrapper makes for the bundled config's entry of that network. */
    MediationAdAgent create(String network) {
        for (NetworkInfo entry : ConfigStorage.readBundledConfig(app, "test").providers) {
            if (entry.getNetwork().equals(network)) info = entry;
        }
        switch (type) {
            case Banner:
                return q0_2.S(network).initBanner(info, AdSize.BANNER);
            case Interstitial:
                return q0_2.S(network).initInterstitial(info);
            default:
                return q0_2.S(network).initRewarded(info);
        }
    }

    MediationAdAgent load(MediationAdAgent agent) throws InterruptedException {
        agent.setLoadListener(this);
        agent.setup(this, 2.0, info != null ? info : agent.info);
        agent.markLoading();
        settle();
        return agent;
    }

    void show(MediationAdAgent agent) throws InterruptedException {
        MediationRequest request = new MediationRequest(type, new AdSettings(), new float[0], null);
        new FullscreenAdPresenter(request, this).showAgent(agent, activity);
        settle();
    }

    /** Content that only records, for agents not shown through the presenter (banners). */
    AdEventHandler content() {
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

    /** Lets the SDK thread and the main looper run until both are idle. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 4; i++) {
            CountDownLatch done = new CountDownLatch(1);
            SdkBase.execute(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    @Override
    public void onUnitLoaded(MediationAdAgent unit) {
        events.add("loaded");
    }

    @Override
    public void onUnitFailed(MediationAdAgent unit) {
        events.add("failed " + unit.errorCode + " " + unit.errorMessage);
    }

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
    public AdSize getAdapterInfo() {
        return AdSize.BANNER;
    }

    @Override
    public Context getContext() {
        return app;
    }

    @Override
    public AdType getSettings() {
        return type;
    }

    @Override
    public void onShown(AdData ad) {
        events.add("shown");
    }

    @Override
    public void onImpression(AdData ad) {
        events.add("impression");
    }

    @Override
    public void onShowFailed(String message) {
        events.add("show failed " + message);
    }

    @Override
    public void onClicked() {
        events.add("clicked");
    }

    @Override
    public void onComplete() {
        events.add("complete");
    }

    @Override
    public void onClosed() {
        events.add("closed");
    }
}
