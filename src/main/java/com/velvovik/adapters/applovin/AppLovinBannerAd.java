/*
 * Implements a banner mediation agent on AppLovin. loadAd requests either a default-size banner or
 * an ad for the zone named by placementId, with this object as load listener. adReceived creates a
 * single AppLovinAdView on the first success, renders the ad into it and reports the load, and
 * failedToReceiveAd maps error codes through AppLovinUtils. getView exposes that view, and
 * disposeAgent hands it to postDelayed and drops the reference.
 */
package com.velvovik.adapters.applovin;

import android.content.Context;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.velvovik.mediation.BannerAgent;

public final class AppLovinBannerAd
        extends BannerAgent
        implements AppLovinAdClickListener, AppLovinAdLoadListener {

    public final AppLovinSdk sdk;
    /**
     * Created on the first received ad and reused for later ones; null before that and after
     * disposeAgent.
     */
    public AppLovinAdView adView;

    public AppLovinBannerAd(String placementId, AppLovinSdk appLovinSdk) {
        super(placementId);
        sdk = appLovinSdk;
    }

    @Override
    public final void loadAd() {
        try {
            // An empty placementId requests a default ad sized from sizeType. Any other value is
            // used as a zone ID, and sizeType is not consulted.
            boolean byDefault = placementId.length() == 0;
            if (byDefault) {
                AppLovinAdService adService = sdk.getAdService();
                AppLovinAdSize applovinSize;
                // sizeType 0 maps to BANNER and 1 to LEADER. Any other value throws, and the
                // exception is rethrown unchecked to the caller of loadAd.
                if (sizeType != 0) {
                    if (sizeType == 1) {
                        applovinSize = AppLovinAdSize.LEADER;
                    } else {
                        throw new Exception("Wrong size");
                    }
                } else {
                    applovinSize = AppLovinAdSize.BANNER;
                }
                adService.loadNextAd(applovinSize, this);
            } else {
                sdk.getAdService().loadNextAdForZoneId(placementId, this);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public final void adReceived(AppLovinAd appLovinAd) {
        if (appLovinAd == null) {
            // A null ad is reported as a failure instead of being rendered.
            postFailure(0, -1, "Ad lost view");
            return;
        }
        try {
            AppLovinAdView adView_ = adView;
            if (adView_ == null) {
                AppLovinAdSize applovinSize;
                // The size mapping repeats loadAd's, but here an unsupported sizeType is caught
                // below and posted as a failure rather than thrown.
                if (sizeType != 0) {
                    if (sizeType == 1) {
                        applovinSize = AppLovinAdSize.LEADER;
                    } else {
                        throw new Exception("Wrong size");
                    }
                } else {
                    applovinSize = AppLovinAdSize.BANNER;
                }
                Context context = getContext();
                adView_ = new AppLovinAdView(sdk, applovinSize, context);
                adView_.setAdClickListener(this);
                adView_.setLayoutParams(createLayoutParamsForSize());
                adView = adView_;
                // If the view is still not visible after being set to VISIBLE, a failure with
                // 360000 is posted and nothing is rendered, though adView keeps the new view.
                adView_.setVisibility(View.VISIBLE);
                if (adView_.getVisibility() != View.VISIBLE) {
                    postFailure(0, 360000, "Ad blocked by OS");
                    return;
                }
            }
            // The creative ID is the ad's numeric ID as text; for example, 12345 becomes "12345".
            creativeId = String.valueOf(appLovinAd.getAdIdNumber());
            adView_.renderAd(appLovinAd);
            onAdLoaded();
        } catch (Throwable th) {
            postFailure(0, -1, th.toString());
        }
    }

    @Override
    public final void failedToReceiveAd(int intValue) {
        AppLovinUtils.handleErrorCode(this, intValue);
    }

    @Override
    public final void onPrepared(Object obj) {
        super.onPrepared(obj);
        // Only an AppLovinAdView passed in here is destroyed, after the superclass has handled the
        // object.
        if (obj instanceof AppLovinAdView) {
            ((AppLovinAdView) obj).destroy();
        }
    }

    @Override
    public final void disposeAgent() {
        super.disposeAgent();
        // The view is passed to postDelayed before the field is cleared, so getView returns null
        // afterwards.
        postDelayed(adView);
        adView = null;
    }

    @Override
    public final View getView() {
        return adView;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw; nothing is ever returned.
        throw (T) thrown;
    }
}
