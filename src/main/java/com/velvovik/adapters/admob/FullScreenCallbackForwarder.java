/*
 * Forwards AdMob full-screen callbacks and paid events to one owner chosen by kind: 0 sends them
 * to a MediationAdAgent, 1 and 2 to the listener of an InterstitialAdWrapperV1 or
 * FullScreenAdWrapperV1, 3 to an InterstitialAdWrapperV2, and other values mostly to a
 * FullScreenAdWrapperV2. The one-argument constructor fixes kind 0, which is how
 * AdMobFullScreenAgent builds it. agent must match the type its kind expects, since each callback
 * casts it.
 */
package com.velvovik.adapters.admob;

import com.velvovik.mediation.MediationAdAgent;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.play.core.assetpacks.MediationUtils;

import wrappersv1.FullScreenAdWrapperV1;
import wrappersv1.InterstitialAdWrapperV1;
import wrappersv2.FullScreenAdWrapperV2;
import wrappersv2.InterstitialAdWrapperV2;

public final class FullScreenCallbackForwarder extends FullScreenContentCallback
        implements OnPaidEventListener {

    public final int kind;
    public final Object agent;


    public FullScreenCallbackForwarder(MediationAdAgent agent) {
        kind = 0;
        this.agent = agent;
    }

    public FullScreenCallbackForwarder(Object agent, int kind) {
        this.kind = kind;
        this.agent = agent;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        // Kind 0 skips the base call and reports only to the agent; the other kinds call the base
        // method first, and any kind above 3 ends in the FullScreenAdWrapperV2 branch with the
        // numeric code and the error text.
        if (kind == 0) {
            ((com.velvovik.mediation.MediationAdAgent) agent).failWithError(error.toString());
        } else {
            super.onAdFailedToShowFullScreenContent(error);
            if (kind == 1) ((InterstitialAdWrapperV1) agent).listener.onAdFailedToShow(error.getCode(), error.toString());
            else if (kind == 2) ((FullScreenAdWrapperV1) agent).listener.onAdFailedToShow(error.getCode(), error.toString());
            else if (kind == 3) ((InterstitialAdWrapperV2) agent).listener.onAdFailedToShow(error.getCode(), error.toString());
            else ((FullScreenAdWrapperV2) agent).listener.onAdFailedToShow(error.getCode(), error.toString());
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Kind 0 gets no open event here, only the base call; its shown event is sent from
        // onAdImpression.
        super.onAdShowedFullScreenContent();
        if (kind == 1) ((InterstitialAdWrapperV1) agent).listener.onAdOpened();
        else if (kind == 2) ((FullScreenAdWrapperV1) agent).listener.onAdOpened();
        else if (kind == 3) ((InterstitialAdWrapperV2) agent).listener.onAdOpened();
        else if (kind == 4) ((FullScreenAdWrapperV2) agent).listener.onAdOpened();
    }

    @Override
    public final void onAdImpression() {
        if (kind == 0) {
            ((com.velvovik.mediation.MediationAdAgent) agent).onAdShown();
        } else {
            super.onAdImpression();
            if (kind == 1) ((InterstitialAdWrapperV1) agent).listener.onAdImpression();
            else if (kind == 2) ((FullScreenAdWrapperV1) agent).listener.onAdImpression();
            else if (kind == 3) ((InterstitialAdWrapperV2) agent).listener.onAdImpression();
            else ((FullScreenAdWrapperV2) agent).listener.onAdImpression();
        }
    }

    @Override
    public final void onAdClicked() {
        if (kind == 0) {
            ((com.velvovik.mediation.MediationAdAgent) agent).onAdClicked();
        } else {
            super.onAdClicked();
            // Only kinds 3 and 4 pass clicks on to their wrapper listener; kinds 1 and 2 get just
            // the base call.
            if (kind == 3) ((InterstitialAdWrapperV2) agent).listener.onAdClicked();
            else if (kind == 4) ((FullScreenAdWrapperV2) agent).listener.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        if (kind == 0) {
            ((com.velvovik.mediation.MediationAdAgent) agent).notifyDismissed();
        } else {
            super.onAdDismissedFullScreenContent();
            if (kind == 1) ((InterstitialAdWrapperV1) agent).listener.onAdClosed();
            else if (kind == 2) ((FullScreenAdWrapperV1) agent).listener.onAdClosed();
            else if (kind == 3) ((InterstitialAdWrapperV2) agent).listener.onAdClosed();
            else ((FullScreenAdWrapperV2) agent).listener.onAdClosed();
        }
    }

    @Override
    public final void onPaidEvent(AdValue value) {
        // agent is cast to MediationAdAgent for every kind, matching the kind 0 forwarder that
        // AdMobFullScreenAgent sets as paid-event listener.
        MediationUtils.reportPaidEvent((com.velvovik.mediation.MediationAdAgent) agent, value);
    }
}
