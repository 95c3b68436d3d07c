/*
 * Adapts a Yandex rewarded ad to the mediation agent lifecycle, keeping the live SDK object in
 * rewardedAd. loadAd posts to the main thread, and onReset creates a new RewardedAd, registers
 * this adapter as its listener and issues the request. A failed load or a dispose passes the old
 * ad to postDelayed and then clears the field, and onPrepared destroys any RewardedAd it is given.
 * onRewarded marks the agent as rewarded, and showAd falls back to failNotReady unless the SDK
 * reports the ad as loaded.
 */
package com.velvovik.adapters.yandex;

import android.app.Activity;

import com.velvovik.mediation.MediationAdAgent;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

import kotlin.jvm.internal.Intrinsics;

public final class YandexRewardedAdapter
        extends MediationAdAgent
        implements RewardedAdEventListener {

    public RewardedAd rewardedAd;

    public YandexRewardedAdapter(String placementId) {
        super(placementId);
        singleImpression = true;
        enabled = false;
    }

    @Override
    public void onPrepared(Object o) {
        if (o instanceof RewardedAd) {
            ((RewardedAd) o).destroy();
        }
    }

    @Override
    public void onReset() {
        RewardedAd ad = new RewardedAd(getActivity());
        ad.setAdUnitId(placementId);
        ad.setRewardedAdEventListener(this);
        ad.loadAd(SdkHelpers.createYandexRequest(this));
        // The field holds an ad that may still be loading; showAd therefore also checks isLoaded.
        rewardedAd = ad;
    }

    @Override
    public void loadAd() {
        postOnMainThread();
    }

    @Override
    public void showAd(Activity activity) {
        RewardedAd ad = rewardedAd;
        if (ad != null && ad.isLoaded()) {
            ad.show();
        } else {
            failNotReady();
        }
    }

    @Override
    public void onAdFailedToLoad(AdRequestError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The old ad must be passed to postDelayed before it is nulled, or the reference would be
        // lost.
        postDelayed(rewardedAd);
        rewardedAd = null;
        SdkHelpers.onYandexLoadError(this, error);
    }

    @Override
    public void onImpression(ImpressionData data) {
        SdkHelpers.onYandexImpression(this, data);
    }

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onRewarded(Reward reward) {
        markRewarded();
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();
        postDelayed(rewardedAd);
        rewardedAd = null;
    }

    @Override
    public boolean isReady() {
        // Readiness requires both the base state and an existing ad instance.
        return super.isReady() && rewardedAd != null;
    }
}
