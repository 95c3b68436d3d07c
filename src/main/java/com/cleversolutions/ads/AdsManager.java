/*
 * Contract only: per-type enable flags, loading and showing of interstitial and rewarded ads, and
 * a session whose ads report to one listener; the show calls take the activity to display on.
 */
package com.cleversolutions.ads;

import android.app.Activity;

import ads.AdEventListener;
import ads.AdType;

/** The ad manager an app builds and keeps. */
public interface AdsManager {
    String getManagerId();

    boolean isEnabled(AdType type);

    void setEnabled(AdType type, boolean enabled);

    void loadInterstitial();

    void loadRewarded();

    void showInterstitial(Activity activity, AdEventListener callback);

    void showRewarded(Activity activity, AdEventListener callback);

    /** Starts the app-return session: callback hears of the ads it shows. */
    void startSession(AdEventListener callback);

    void stopSession();

    /** Skips the session's next ad. */
    void pauseSession();
}
