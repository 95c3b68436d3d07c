package com.velvovik.adapters;

import android.content.Context;

import ads.AdSize;
import ads.AdType;

import com.google.android.play.core.assetpacks.q0_2;
import com.google.gson.Gson;
import com.velvovik.internal.mediation.MediationUnitCallback;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.internal.mediation.UnitEventListener;
import com.velvovik.mediation.AgentBase;
import com.velvovik.mediation.MediationAdAgent;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;

/**
 * Creates a network's agent through its wrapper and loads it the way the waterfall does (setup,
 * load listener, markLoading), recording what the agent reports.
 */
public final class AgentRun implements MediationUnitCallback, UnitEventListener {
    public final List<String> events = new ArrayList<>();
    public final AdSize size;
    public final MediationAdAgent agent;

    /** type 1 banner, 2 interstitial, 4 rewarded; settings: the network's settings JSON. */
    public AgentRun(String network, String settings, int type, AdSize size) {
        this.size = size;
        NetworkInfo info = new Gson().fromJson("{\"net\":\"" + network + "\",\"label\":\"\",\"settings\":"
                + org.json.JSONObject.quote(settings) + "}", NetworkInfo.class);
        agent = type == 1 ? q0_2.S(network).initBanner(info, size)
                : type == 2 ? q0_2.S(network).initInterstitial(info) : q0_2.S(network).initRewarded(info);
        agent.setLoadListener(this);
        agent.setup(this, 1.0, info);
    }

    public AgentRun load() throws InterruptedException {
        agent.markLoading();
        AdapterRun.settle();
        return this;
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
        return size;
    }

    @Override
    public Context getContext() {
        return RuntimeEnvironment.getApplication();
    }

    @Override
    public AdType getSettings() {
        return AdType.Banner;
    }
}
