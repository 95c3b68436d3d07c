/*
 * Loads a Vungle banner and tracks, in VungleUtils.bannersByPlacement, a weak reference to the
 * agent whose banner a placement currently holds. onReset fails with error 8 while another
 * registered agent for the placement is not presenting, and otherwise asks BannerLoader to load.
 * onAdLoad tears down any presenting agent's banner, fetches the new view, registers this agent,
 * wraps the view in a FrameLayout and reports success. onPrepared drops the registration when it
 * still points here, and disposeAgent releases the banner.
 */
package com.velvovik.adapters.vungle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvovik.mediation.BannerAgent;
import com.vungle.warren.AdConfig;
import com.vungle.warren.f2_2;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.s_2;
import com.vungle.warren.x0_2;
import com.vungle.warren.error.a_2;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import loader.BannerLoader;

import kotlin.jvm.internal.Intrinsics;

public final class VungleBannerAd extends BannerAgent implements LoadAdCallback, x0_2 {

    public final String bidToken;
    /**
     * onAdLoad sets this false on registration; other agents for the same placement read it to
     * choose between failing with error 8 and replacing this banner.
     */
    public final AtomicBoolean isPresenting = new AtomicBoolean(false);

    public FrameLayout adContainer;
    public f2_2 banner;
    /**
     * Cleared by onError and by an unexpected exception during getBanner, so onAdLoad can tell
     * that fetching the view failed.
     */
    public boolean loadSucceeded;

    public VungleBannerAd(String placement, String bidToken) {
        super(placement);
        this.bidToken = bidToken;
    }

    @Override
    public final View getView() {
        return adContainer;
    }

    @Override
    public final void onReset() {
        // The map holds weak references, so an entry whose agent was collected counts as no other
        // agent.
        VungleBannerAd otherAgent = VungleUtils.bannersByPlacement.get(placementId) != null
                ? VungleUtils.bannersByPlacement.get(placementId).get() : null;
        if (otherAgent != null && !otherAgent.isPresenting.get()) {
            // reportError maps error 8 to the "Instance already presenting or loading" failure.
            VungleUtils.reportError(this, new a_2(8));
            return;
        }

        AdConfig.AdSize adSize;
        // sizeType 1 gives a leaderboard, 2 an MREC, anything else a standard banner; onAdLoad
        // repeats this mapping for getBanner.
        switch (sizeType) {
            case 1:
                adSize = AdConfig.AdSize.BANNER_LEADERBOARD;
                break;
            case 2:
                adSize = AdConfig.AdSize.VUNGLE_MREC;
                break;
            default:
                adSize = AdConfig.AdSize.BANNER;
                break;
        }
        s_2 config = new s_2(adSize);
        BannerLoader.loadBanner(placementId, bidToken, config, this);
    }

    @Override
    public final void onAdLoad(String placement) {
        // Callbacks for other placements are logged and ignored.
        if (!Intrinsics.areEqual(placement, placementId)) {
            logError("Loaded wrong Ad format placement: " + placement);
            return;
        }

        // Destroy the banner already presented for this placement
        VungleBannerAd otherAgent = VungleUtils.bannersByPlacement.get(placementId) != null
                ? VungleUtils.bannersByPlacement.get(placementId).get() : null;
        if (otherAgent != null) {
            if (!otherAgent.isPresenting.get()) {
                VungleUtils.reportError(this, new a_2(8));
                return;
            }

            f2_2 bannerView = otherAgent.banner;
            if (bannerView != null) {
                bannerView.b(true);
                bannerView.f = true;
                bannerView.k = null;
            } else {
                logError("Banner is presented but instance is null");
            }

            // Clearing the entry before the new fetch leaves the placement unregistered if
            // getBanner then fails.
            VungleUtils.bannersByPlacement.put(placementId, null);
        }

        // Prepare for a new banner instance
        f2_2 bannerView = null;
        // Reset to true before the fetch; onError or the generic catch turns it false, and the
        // check after the try then stops without registering.
        loadSucceeded = true;
        try {
            String bidToken = this.bidToken;
            AdConfig.AdSize adSize;
            switch (sizeType) {
                case 1:
                    adSize = AdConfig.AdSize.BANNER_LEADERBOARD;
                    break;
                case 2:
                    adSize = AdConfig.AdSize.VUNGLE_MREC;
                    break;
                default:
                    adSize = AdConfig.AdSize.BANNER;
                    break;
            }
            s_2 config = new s_2(adSize);
            bannerView = BannerLoader.getBanner(placementId, bidToken, config, this);
        } catch (a_2 error) {
            // Passing this agent's own placementId makes onError report the error and clear
            // loadSucceeded.
            onError(placementId, error);
        } catch (Throwable e) {
            loadSucceeded = false;
            postFailure(0, -1, e.toString());
        }
        if (bannerView == null || !loadSucceeded) {
            return;
        }

        banner = bannerView;
        bannerView.h = true;
        VungleUtils.bannersByPlacement.put(placementId, new WeakReference<>(this));
        isPresenting.set(false);

        FrameLayout frameLayout = new FrameLayout(getContext());
        // The container wraps its content, so the banner keeps its own size inside the view
        // returned by getView.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(bannerView);
        adContainer = frameLayout;
        onAdLoaded();
    }

    @Override
    public final void onError(String placement, a_2 error) {
        if (Intrinsics.areEqual(placement, placementId)) {
            loadSucceeded = false;
            VungleUtils.reportError(this, error);
        }
    }

    @Override
    public final void creativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    @Override
    public final void onAdViewed(String placement) {
    }

    @Override
    public final void onAdEnd(String placement) {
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
    }

    @Override
    public final void onAdLeftApplication(String placement) {
    }

    @Override
    public final void onAdStart(String placement) {
    }

    @Override
    public final void onPrepared(final Object ad) {
        // The banner is torn down and the entry removed only when the registration still points to
        // this agent, leaving a newer agent's banner alone.
        if (VungleUtils.bannersByPlacement.get(placementId) != null
                && Intrinsics.areEqual(VungleUtils.bannersByPlacement.get(placementId).get(), VungleBannerAd.this)) {
            VungleUtils.bannersByPlacement.put(placementId, null);
            if (ad instanceof f2_2) {
                f2_2 bannerView = (f2_2) ad;
                bannerView.b(true);
                bannerView.f = true;
                bannerView.k = null;
            }
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        adContainer = null;
    }

    @Override
    public final void disposeAgent() {
        super.disposeAgent();
        // After the base disposal, the banner goes to postDelayed and the field is cleared, which
        // makes isReady false.
        postDelayed(banner);
        banner = null;
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && banner != null;
    }
}
