/*
 * Wraps a BannerView as a mediation banner agent. onReset destroys any previous view and builds a
 * new one. The new view gets a size chosen from sizeType, auto-refresh off, and this object as its
 * listener. It then loads either from the bidder's bid id or with age and gender targeting taken
 * from the global settings. Listener callbacks report load, no-fill and click back to the
 * BannerAgent base. disposeAgent hands the view to postDelayed and clears the field, so getView
 * returns null until the next onReset.
 */
package com.velvovik.adapters.mytarget;

import android.app.Application;
import android.view.View;

import ads.BannerSize;
import ads.BannerView;
import ads.BannerViewListener;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.services.Services;
import com.velvovik.mediation.BannerAgent;
import com.my.target.j_2;

import core.AdSettings;

import params.TargetingParams;

import targeting.TargetingOptions;

public final class MyTargetBannerAdapter extends BannerAgent implements BannerViewListener {
    /**
     * Also passed to the base constructor as its string form, so the agent id is the decimal slot
     * number, e.g. 123 gives "123".
     */
    public final int slotId;
    /**
     * May be null; then onReset always takes the targeted load path.
     */
    public final MyTargetBidder adRequest;

    public BannerView bannerView;

    public MyTargetBannerAdapter(int slotId, MyTargetBidder adRequest) {
        super(String.valueOf(slotId));
        this.slotId = slotId;
        this.adRequest = adRequest;
    }

    @Override
    public final void onPrepared(Object obj) {
        // The base handling runs first; only then is a prepared BannerView destroyed.
        super.onPrepared(obj);
        if (obj instanceof BannerView) {
            ((BannerView)obj).destroy();
        }
    }

    @Override
    public final View getView() {
        return bannerView;
    }

    @Override
    public final void disposeAgent() {
        super.disposeAgent();
        // The view is passed to postDelayed before the field is cleared, so it still reaches that
        // call after getView starts returning null.
        postDelayed(bannerView);
        bannerView = null;
    }

    @Override
    public final void onReset() {
        Application app = Services.activityProvider.getApplication();
        // Any failure while destroying the old view is only logged, so a replacement view is still
        // created and loaded.
        try {
            if (bannerView != null) {
                bannerView.destroy();
            }
        } catch (Throwable e) {
            logError("Destroy view: " + e);
        }

        BannerSize adSequence;
        // sizeType 1 selects LEADERBOARD and 2 selects MEDIUM_RECTANGLE; any other value, e.g. 0,
        // falls back to BANNER.
        switch (sizeType) {
            case 1:
                adSequence = BannerSize.LEADERBOARD;
                break;
            case 2:
                adSequence = BannerSize.MEDIUM_RECTANGLE;
                break;
            default:
                adSequence = BannerSize.BANNER;
        }

        BannerView newView = new BannerView(app);
        newView.setSlotId(slotId);
        newView.setAdSize(adSequence);
        newView.setRefreshAd(false);
        newView.setListener(this);
        newView.setLayoutParams(createLayoutParamsForSize());
        bannerView = newView;

        // A bidder with a non-null bid id loads from the bid and returns early, so age and gender
        // targeting is only applied on the non-bid path.
        MyTargetBidder request = adRequest;
        if (request != null) {
            String bidId = request.getBidId();
            if (bidId != null) {
                j_2 adConfig = newView.adConfig;
                adConfig.setBidId(bidId);
                adConfig.setRefreshAd(false);
                newView.loadAd();
                return;
            }
        }

        TargetingParams params = newView.getCustomParams();
        Intrinsics.checkNotNullExpressionValue(params, "newView.customParams");
        TargetingOptions config = AdSettings.targeting;
        params.setAge(config.age);

        // Only genders 1 and 2 pass through; any other value, e.g. 0, is sent as -1.
        int gender = -1;
        switch (config.gender) {
            case 1:
                gender = 1;
                break;
            case 2:
                gender = 2;
                break;
        }

        params.setGender(gender);
        newView.loadAd();
    }

    @Override
    public final void onLoad(BannerView view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        onAdLoaded();
    }

    @Override
    public final void onNoAd(String reason, BannerView view) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(view, "p1");
        // No-fill goes to the base as failure code 3 with -1 and the SDK's reason text.
        postFailure(3, -1, reason);
    }

    @Override
    public final void onClick(BannerView view) {
        Intrinsics.checkNotNullParameter(view, "p0");
        onAdClicked();
    }

    @Override
    public final void onShow(BannerView view) {
        // Shows only have their argument checked and are not reported onward.
        Intrinsics.checkNotNullParameter(view, "p0");
    }
}
