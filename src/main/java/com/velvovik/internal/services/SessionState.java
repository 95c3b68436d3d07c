/*
 * Holds one manager's app-return session: the manager and callback are fixed when it is made,
 * while the paused flag and the deadline are plain fields that other code sets directly.
 */
package com.velvovik.internal.services;

import ads.AdEventListener;

import com.velvovik.internal.impl.AdsManagerImpl;

/**
 * The app-return session of one manager: its callback, whether its next ad is skipped, and the
 * time before which no session ad is shown.
 */
public final class SessionState {
    public final AdsManagerImpl manager;
    public final AdEventListener callback;
    public boolean sessionPaused;
    public long deadline;

    public SessionState(AdsManagerImpl manager, AdEventListener callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
