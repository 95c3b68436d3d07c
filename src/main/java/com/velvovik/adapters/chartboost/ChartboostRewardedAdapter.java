/*
 * Supplies a Chartboost Rewarded ad to the shared fullscreen flow, built like the interstitial
 * from the placement id, this adapter as callback and the mediation object.
 */
package com.velvovik.adapters.chartboost;

import androidx.annotation.NonNull;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.RewardEvent;

public final class ChartboostRewardedAdapter
        extends ChartboostFullscreenAdapter
        implements RewardedCallback {

    public final Mediation mediation;

    public ChartboostRewardedAdapter(String placement, Mediation mediation) {
        super(placement);
        this.mediation = mediation;
    }

    @Override
    public Ad createAd() {
        return new Rewarded(placementId, this, mediation);
    }

    @Override
    public void onRewardEarned(@NonNull RewardEvent event) {
        // The reward event only sets the agent's rewarded mark; none of its contents are read.
        markRewarded();
    }
}
