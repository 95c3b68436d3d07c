/*
 * Routes Google Mobile Ads rewarded-ad load results to one of three receivers, chosen by the type
 * code given at construction. Type 0 feeds an AdMobFullScreenAgent directly, storing the ad and
 * its response ID. Types 3 and 4 go through handleAdLoaded, which notifies the request's listener,
 * attaches its full-screen callback, stores the ad in its holder and then calls the optional
 * loadCallback. Any other type reaches only the superclass handlers.
 */
package com.velvovik.adapters.admob;

import adlistener.AdLoadListener;
import adrequest.AdMobLoadRequest;
import rewardrequest.RewardLoadRequest;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.play.core.assetpacks.MediationUtils;

public final class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {
    // Selects the kind of object held in "target" that receives the load events
    public final int type;
    /**
     * The cast applied to target depends on type, so the pair passed to the constructor must match
     * or the casts throw ClassCastException.
     */
    public final Object target;

    public final void handleAdLoaded(RewardedAd ad) {
        // Type 3 treats target as an AdMobLoadRequest, and every other type, including 4, as a
        // RewardLoadRequest; onAdLoaded calls this only for types 3 and 4.
        switch (this.type) {
            case 3: {
                super.onAdLoaded(ad);
                AdMobLoadRequest adMobLoadRequest = (AdMobLoadRequest) this.target;
                adMobLoadRequest.loadListener.onAdLoaded();
                // The full-screen callback is set right after the listener hears of the load and
                // before the ad is stored in the holder.
                ad.setFullScreenContentCallback(adMobLoadRequest.fullScreenCallback);
                adMobLoadRequest.holder.ad = ad;
                AdLoadListener loadCallback = adMobLoadRequest.loadCallback;
                if (loadCallback != null) {
                    loadCallback.onAdLoaded();
                }
                return;
            }
            default: {
                super.onAdLoaded(ad);
                RewardLoadRequest rewardLoadRequest = (RewardLoadRequest) this.target;
                rewardLoadRequest.loadListener.onAdLoaded();
                ad.setFullScreenContentCallback(rewardLoadRequest.fullScreenCallback);
                rewardLoadRequest.holder.ad = ad;
                AdLoadListener loadCallback2 = rewardLoadRequest.loadCallback;
                if (loadCallback2 != null) {
                    loadCallback2.onAdLoaded();
                }
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.type) {
            case 0:
                // Type 0 failures go to MediationUtils together with the agent, without calling
                // the superclass.
                MediationUtils.onAdLoadFailed((AdMobFullScreenAgent) this.target, loadAdError);
                return;
            case 3:
                super.onAdFailedToLoad(loadAdError);
                ((AdMobLoadRequest) this.target).loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            case 4:
                super.onAdFailedToLoad(loadAdError);
                ((RewardLoadRequest) this.target).loadListener.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                return;
            default:
                super.onAdFailedToLoad(loadAdError);
                return;
        }
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        switch (this.type) {
            case 0:
                AdMobFullScreenAgent adMobFullScreenAgent = (AdMobFullScreenAgent) this.target;
                adMobFullScreenAgent.adObject = ad;
                // The creative ID is the response ID from the ad's response info.
                adMobFullScreenAgent.creativeId = ad.getResponseInfo().getResponseId();
                adMobFullScreenAgent.onAdLoaded();
                return;
            case 3:
                handleAdLoaded(ad);
                return;
            case 4:
                handleAdLoaded(ad);
                return;
            default:
                super.onAdLoaded(ad);
                return;
        }
    }

    public AdMobRewardedLoadCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
