/*
 * Implements AdsManager as an inert manager: every type reports disabled, load and session calls
 * do nothing, and show calls fail at once through the callback.
 */
package com.adcolony.sdk;

import android.app.Activity;

import ads.AdEventListener;

import ads.AdType;
import com.cleversolutions.ads.AdsManager;

/**
 * One class in several roles. Kind 5: a manager that shows nothing, returned where no real
 * manager is built (a second process, an invalid id); it only keeps its id. With body: the answer
 * of a Vungle ad request, or the adapter of the downloader cache to the cache manager.
 */
public class f0 implements AdsManager {
    public final int kind;
    public final String id;
    public final Object body;

    /**
     * This constructor keeps the id and kind and leaves body null.
     */
    public f0(String id, int kind) {
        this.id = id;
        this.kind = kind;
        this.body = null;
    }

    /**
     * This constructor carries only a body, with the empty string as id and 0 as kind.
     */
    public f0(Object body) {
        this.id = "";
        this.kind = 0;
        this.body = body;
    }

    @Override
    public String getManagerId() {
        return id;
    }

    @Override
    public boolean isEnabled(AdType type) {
        // Reports every ad type as disabled, whatever was passed to setEnabled.
        return false;
    }

    @Override
    public void setEnabled(AdType type, boolean enabled) {
    }

    @Override
    public void loadInterstitial() {
    }

    @Override
    public void loadRewarded() {
    }

    @Override
    public void showInterstitial(Activity activity, AdEventListener callback) {
        // A null callback is allowed; otherwise the show fails synchronously with a fixed message
        // before this method returns.
        if (callback != null) callback.onShowFailed("Manager is not initialized or ad type is disabled");
    }

    @Override
    public void showRewarded(Activity activity, AdEventListener callback) {
        if (callback != null) callback.onShowFailed("Manager is not initialized or ad type is disabled");
    }

    @Override
    public void startSession(AdEventListener callback) {
    }

    @Override
    public void stopSession() {
    }

    @Override
    public void pauseSession() {
    }
}
