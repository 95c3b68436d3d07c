/*
 * Implements interstitial (type 0) and rewarded (any other type) full-screen agents on AppLovin,
 * with this object acting as load, display, click and reward listener. loadAd either asks the ad
 * service for an interstitial or creates and preloads an incentivized interstitial. adReceived
 * records the creative ID and reports the load, and showAd displays whatever ad holds. Display,
 * hide and click callbacks forward to the agent's notifications, while reward quota, rejection and
 * validation callbacks do nothing.
 */
package com.velvovik.adapters.applovin;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.velvovik.mediation.MediationAdAgent;

import java.util.Map;

public final class AppLovinFullscreenAd extends MediationAdAgent
        implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener,
        AppLovinAdRewardListener {

    /**
     * Holds an AppLovinAd for interstitials, set in adReceived, or an
     * AppLovinIncentivizedInterstitial for rewarded ads, set in loadAd; showAd casts it according
     * to type.
     */
    public Object ad;
    // 0 is an interstitial ad, any other value a rewarded one
    public final int type;
    public final AppLovinSdk sdk;

    public AppLovinFullscreenAd(String placementId, AppLovinSdk appLovinSdk, int type) {
        super(placementId);
        this.type = type;
        sdk = appLovinSdk;
    }

    @Override
    public final void loadAd() {
        // An empty placementId selects the default interstitial or the SDK-wide rewarded ad;
        // otherwise placementId is used as the zone ID.
        boolean byDefault = placementId.length() == 0;
        switch (type) {
            case 0: {
                AppLovinAdService adService = sdk.getAdService();
                if (byDefault) {
                    adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
                } else {
                    adService.loadNextAdForZoneId(placementId, this);
                }
                return;
            }
            default: {
                AppLovinIncentivizedInterstitial appLovinIncentivizedInterstitial;
                if (byDefault) {
                    appLovinIncentivizedInterstitial = AppLovinIncentivizedInterstitial.create(sdk);
                } else {
                    appLovinIncentivizedInterstitial = AppLovinIncentivizedInterstitial.create(placementId, sdk);
                }
                // For rewarded ads the object is stored before preload completes. ad is therefore
                // non-null during loading, and showAd also checks isAdReadyToDisplay.
                this.ad = appLovinIncentivizedInterstitial;
                appLovinIncentivizedInterstitial.preload(this);
                return;
            }
        }
    }

    @Override
    public final void showAd(Activity activity) {
        switch (type) {
            case 0: {
                // An interstitial is ready only after adReceived has stored it; otherwise
                // failNotReady is called.
                AppLovinAd appLovinAd = (AppLovinAd) ad;
                if (appLovinAd == null) {
                    failNotReady();
                } else {
                    // Each show call creates a new dialog and registers this object for clicks and
                    // display before rendering.
                    AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, activity);
                    dialog.setAdClickListener(this);
                    dialog.setAdDisplayListener(this);
                    dialog.showAndRender(appLovinAd);
                }
                return;
            }
            default: {
                AppLovinIncentivizedInterstitial appLovinIncentivizedInterstitial = (AppLovinIncentivizedInterstitial) ad;
                if (appLovinIncentivizedInterstitial != null && appLovinIncentivizedInterstitial.isAdReadyToDisplay()) {
                    // This object serves as the reward, display and click listener for the
                    // rewarded show.
                    appLovinIncentivizedInterstitial.show(activity, this, null, this, this);
                } else {
                    failNotReady();
                }
                return;
            }
        }
    }

    @Override
    public final void adClicked(AppLovinAd appLovinAd) {
        onAdClicked();
    }

    @Override
    public final void adDisplayed(AppLovinAd appLovinAd) {
        onAdShown();
    }

    @Override
    public final void adHidden(AppLovinAd appLovinAd) {
        // Hiding the ad counts as a dismissal.
        notifyDismissed();
    }

    @Override
    public final void adReceived(AppLovinAd appLovinAd) {
        switch (this.type) {
            case 0:
                ad = appLovinAd;
                // The creative ID is the ad's numeric ID as a string, or null when the ad is null.
                creativeId = appLovinAd != null ? Long.valueOf(appLovinAd.getAdIdNumber()).toString() : null;
                onAdLoaded();
                return;
            default:
                // The rewarded path leaves ad untouched, because loadAd already stored the
                // incentivized interstitial there.
                creativeId = appLovinAd != null ? Long.valueOf(appLovinAd.getAdIdNumber()).toString() : null;
                onAdLoaded();
                return;
        }
    }

    @Override
    public final void failedToReceiveAd(int intValue) {
        AppLovinUtils.handleErrorCode(this, intValue);
    }

    @Override
    public final void disposeAgent() {
        super.disposeAgent();
        // Clearing ad makes isReady false and makes showAd fail until the next load.
        ad = null;
    }

    @Override
    public final boolean isReady() {
        // For rewarded ads, ad is set from loadAd onward, so readiness then depends only on
        // super.isReady.
        return super.isReady() && ad != null;
    }

    @Override
    public final void userOverQuota(AppLovinAd appLovinAd, Map<String, String> map) {
    }

    @Override
    public final void userRewardRejected(AppLovinAd appLovinAd, Map<String, String> map) {
    }

    @Override
    public final void validationRequestFailed(AppLovinAd appLovinAd, int errorCode) {
    }
}
