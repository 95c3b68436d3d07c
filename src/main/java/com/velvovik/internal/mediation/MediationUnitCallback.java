/*
 * Callback a unit reports to when it loads, fails or expires, and from which it reads the ad size,
 * context and ad type.
 */
package com.velvovik.internal.mediation;

import android.content.Context;

import ads.AdType;
import ads.AdSize;

import com.velvovik.mediation.AgentBase;

public interface MediationUnitCallback {

    void onAdLoaded(AgentBase unit);

    void onAdFailed(String error, AgentBase unit);

    void onAdExpired(String message, AgentBase unit);

    AdSize getAdSize();

    Context getContext();

    AdType getAdType();
}
