/*
 * Loads and plays a Vungle rewarded ad through static Vungle calls keyed by placement id and ad
 * markup, keeping no ad object. Each handled callback acts only when its placement string equals
 * this agent's placementId, and then forwards start, click, reward, end or errors to the base
 * agent.
 */
package com.velvovik.adapters.vungle;

import android.app.Activity;

import com.velvovik.mediation.MediationAdAgent;
import com.vungle.warren.Vungle;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.x0_2;
import com.vungle.warren.error.a_2;

import kotlin.jvm.internal.Intrinsics;

public final class VungleRewardedAd extends MediationAdAgent implements LoadAdCallback, x0_2 {

    public final String adMarkup;

    public VungleRewardedAd(String placement, String adMarkup) {
        super(placement);
        this.adMarkup = adMarkup;
    }

    @Override
    public final void loadAd() {
        // When an ad is already playable for this placement and markup, the load is skipped and
        // success reported at once.
        if (Vungle.canPlayAd(placementId, adMarkup)) {
            onAdLoaded();
        } else {
            AdConfig options = new AdConfig();
            Vungle.loadAd(placementId, adMarkup, options, this);
        }
    }

    @Override
    public final void showAd(Activity activity) {
        // Playability is checked again at show time, so a show without a playable ad fails as not
        // ready.
        if (!Vungle.canPlayAd(placementId, adMarkup)) {
            failNotReady();
            return;
        }
        AdConfig options = new AdConfig();
        options.d(false);
        Vungle.playAd(placementId, adMarkup, options, this);
    }

    @Override
    public final void creativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    @Override
    public final void onAdLoad(String id) {
        if (Intrinsics.areEqual(id, placementId)) {
            onAdLoaded();
        }
    }

    @Override
    public final void onError(String id, a_2 error) {
        if (Intrinsics.areEqual(id, placementId)) {
            // VungleUtils.reportError maps the error to a mediation failure.
            VungleUtils.reportError(this, error);
        }
    }

    @Override
    public final void onAdViewed(String placement) {
    }

    @Override
    public final void onAdEnd(String placement) {
        if (Intrinsics.areEqual(placement, placementId)) {
            // Dismissal is tied to the one-argument onAdEnd; the three-argument form does nothing.
            notifyDismissed();
        }
    }

    @Override
    public final void onAdEnd(String placement, boolean completed, boolean isCTAClicked) {
    }

    @Override
    public final void onAdClick(String placement) {
        if (Intrinsics.areEqual(placement, placementId)) {
            onAdClicked();
        }
    }

    @Override
    public final void onAdRewarded(String placement) {
        if (Intrinsics.areEqual(placement, placementId)) {
            markRewarded();
        }
    }

    @Override
    public final void onAdLeftApplication(String placement) {
    }

    @Override
    public final void onAdStart(String placement) {
        if (Intrinsics.areEqual(placement, placementId)) {
            onAdShown();
        }
    }
}
