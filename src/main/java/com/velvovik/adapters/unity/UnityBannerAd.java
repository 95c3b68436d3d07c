/*
 * Serves a banner from one of two SDKs chosen by type: 0 builds a Unity BannerView, any other
 * value a Yandex BannerAdView, both kept in the shared adView field. onReset builds and loads the
 * view, while loadAd only posts work to the main thread. Load failures and disposeAgent hand the
 * view to postDelayed and clear the field, so getView then returns null. Because type is final,
 * the casts in getView and onPrepared match the view onReset created.
 */
package com.velvovik.adapters.unity;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.velvovik.mediation.BannerAgent;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.unity3d.services.banners.BannerErrorCode;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class UnityBannerAd extends BannerAgent
        implements BannerView.IListener, BannerAdEventListener {

    public RelativeLayout adView;
    // 0 serves a Unity banner, any other value a Yandex banner
    public final int type;

    public UnityBannerAd(String placementId, int type) {
        super(placementId);
        this.type = type;
        singleImpression = true;
    }

    @Override
    public final void onReset() {
        switch (type) {
            case 0: {
                UnityBannerSize adSize;
                // sizeType 1 picks the leaderboard size, 2 a 300 by 250 box, and any other value
                // the standard size.
                switch (sizeType) {
                    case 1:
                        adSize = UnityBannerSize.Companion.getLeaderboard();
                        break;
                    case 2:
                        adSize = new UnityBannerSize(300, 250);
                        break;
                    default:
                        adSize = UnityBannerSize.Companion.getStandard();
                        break;
                }

                // The view loads under the Unity placement id with this agent as listener, so
                // failures come back through onBannerFailedToLoad.
                BannerView adView = new BannerView(getActivity(), placementId, adSize);
                this.adView = adView;
                adView.setListener(this);
                adView.load();
                return;
            }
            default: {
                // A Yandex view left from an earlier reset is detached and destroyed first; a
                // failure there is only logged, so the new load still proceeds.
                BannerAdView oldView = (BannerAdView) this.adView;
                if (oldView != null) {
                    try {
                        oldView.setBannerAdEventListener(null);
                        oldView.destroy();
                    } catch (Throwable e) {
                        logError("Destroy view: " + e);
                    }
                }
                this.adView = null;
                Context context = getContext();
                BannerAdView adView = new BannerAdView(context);
                adView.setVisibility(View.VISIBLE);
                // If the view refuses to become visible, the reset aborts with an Error instead of
                // loading a banner that cannot be shown.
                if (adView.getVisibility() != View.VISIBLE) {
                    throw new Error("Ad blocked by OS");
                }
                this.adView = adView;
                adView.setAdUnitId(placementId);
                // The Yandex size follows the agent's adSize width and height in inline form.
                adView.setAdSize(AdSize.inlineSize(adSize.width, adSize.height));
                adView.setBannerAdEventListener(this);
                adView.setLayoutParams(createLayoutParams());
                // The request is built by SdkHelpers from this agent, and failures arrive in
                // onAdFailedToLoad.
                adView.loadAd(SdkHelpers.createYandexRequest(this));
                return;
            }
        }
    }

    @Override
    public final void loadAd() {
        switch (type) {
            case 0:
                postOnMainThread();
                return;
            default:
                postOnMainThread();
                return;
        }
    }

    @Override
    public final View getView() {
        switch (type) {
            case 0:
                return (BannerView) adView;
            default:
                return (BannerAdView) adView;
        }
    }

    @Override
    public final void onBannerFailedToLoad(BannerView view, BannerErrorInfo errorInfo) {
        // The failed view goes to postDelayed and the field is cleared, so getView returns null
        // after a failed Unity load.
        postDelayed(adView);
        adView = null;
        if (errorInfo == null) {
            postFailure(0, -1, "Unknown error");
        } else if (errorInfo.errorCode == BannerErrorCode.NO_FILL) {
            failWithCode(3);
        } else {
            postFailure(0, -1, errorInfo.errorMessage);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        // Same release step as the Unity path; mapping the Yandex error is left to SdkHelpers.
        postDelayed(adView);
        adView = null;
        SdkHelpers.onYandexLoadError(this, error);
    }

    @Override
    public final void onBannerLeftApplication(BannerView view) {
    }

    @Override
    public final void onImpression(ImpressionData impressionData) {
        SdkHelpers.onYandexImpression(this, impressionData);
    }

    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onReturnedToApplication() {
    }

    @Override
    public final void onPrepared(Object banner) {
        switch (type) {
            case 0:
                // The base class runs first, then the banner it was given is destroyed; the Yandex
                // view also loses its event listener before destruction.
                super.onPrepared(banner);
                if (banner instanceof BannerView) {
                    ((BannerView) banner).destroy();
                }
                return;
            default:
                super.onPrepared(banner);
                if (banner instanceof BannerAdView) {
                    BannerAdView view = (BannerAdView) banner;
                    view.setBannerAdEventListener(null);
                    view.destroy();
                }
                return;
        }
    }

    @Override
    public final void disposeAgent() {
        switch (type) {
            case 0:
                super.disposeAgent();
                // After the base disposal, the current view goes to postDelayed and the field is
                // cleared, with identical steps for both types.
                postDelayed(adView);
                adView = null;
                return;
            default:
                super.disposeAgent();
                postDelayed(adView);
                adView = null;
                return;
        }
    }
}
