/*
 * Base for banner agents. During setup it matches the requested ad size to a standard size, it
 * builds layout params for the banner view, and it detaches that view from its parent on dispose.
 * The show, shown and dismissed hooks do nothing here, and failures are posted with code 0.
 */
package com.velvovik.mediation;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.velvovik.internal.mediation.MediationUnitCallback;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

/**
 * sizeType -1 means no standard size fits the requested size. 0, 1 and 2 stand for banner,
 * leaderboard and MREC, as the network adapters read them.
 */
public abstract class BannerAgent extends MediationAdAgent {
    public final AtomicBoolean viewAttached;
    public int sizeType;
    /**
     * The requested size from the manager; it stays BANNER until setup receives a non-null size.
     */
    public ads.AdSize adSize;

    /**
     * Delegates to the two-argument constructor, which sets every default.
     */
    public BannerAgent(String placementId) {
        this(placementId, 0);
        Intrinsics.checkNotNullParameter(placementId, "placementId");
    }

    public abstract View getView();

    /**
     * Width comes from the requested size, while height is capped at 250 dp converted to pixels.
     * For density 2.75 and a request 600 high: 2.75 * 250 + 0.5 = 688.0, cast to 688 px.
     */
    public final ViewGroup.LayoutParams createLayoutParams() {
        Context context = this.getContext();
        int width = this.adSize.getWidth(context);
        ads.AdSize size = this.adSize;
        int height;
        if (size.height > 250) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            Intrinsics.checkNotNullExpressionValue(metrics, "context.resources.displayMetrics");
            height = (int)(metrics.density * (float)250 + 0.5F);
        } else {
            height = size.getHeight(context);
        }

        return new ViewGroup.LayoutParams(width, height);
    }

    /**
     * Uses the standard size picked in setup; any sizeType other than 0, 1 or 2, including -1,
     * falls back to the requested adSize.
     */
    public final ViewGroup.LayoutParams createLayoutParamsForSize() {
        Context context = this.getContext();
        int type = this.sizeType;
        ads.AdSize size;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    size = this.adSize;
                } else {
                    size = ads.AdSize.MREC;
                }
            } else {
                size = ads.AdSize.LEADERBOARD;
            }
        } else {
            size = ads.AdSize.BANNER;
        }

        return new ViewGroup.LayoutParams(size.getWidth(context), size.getHeight(context));
    }

    public void loadAd() {
        this.postOnMainThread();
    }

    @Override
    public boolean isReady() {
        // A banner counts as ready only when the base agent is ready and a view exists.
        return super.isReady() && this.getView() != null;
    }

    @Override
    public void onPrepared(Object target) {
        // When target is a View with a ViewGroup parent, it is removed from that parent (the agent
        // has already let go of its view when it hands it here on dispose).
        Intrinsics.checkNotNullParameter(target, "target");
        if (target instanceof View) {
            ViewParent parent = ((View)target).getParent();
            ViewGroup group = null;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup)parent;
            } else {
                group = null;
            }

            if (group != null) {
                group.removeView((View) target);
                this.logMessage("View removed from parent on Destroy");
            }
        }

    }

    @Override
    public final void failWithError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Posts the failure with code 0 and -1 as the second argument.
        this.postFailure(0, -1, error);
    }

    @Override
    public final void setup(MediationUnitCallback manager, double price, NetworkInfo netInfo) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        Intrinsics.checkNotNullParameter(netInfo, "netInfo");
        super.setup(manager, price, netInfo);
        ads.AdSize size = manager.getAdSize();
        if (size != null) {
            this.adSize = size;
            ads.AdSize[] sizes = new ads.AdSize[3];
            ads.AdSize leaderBoard = ads.AdSize.LEADERBOARD;
            sizes[0] = leaderBoard;
            ads.AdSize mrec = sizes[1] = ads.AdSize.MREC;
            ads.AdSize banner = sizes[2] = ads.AdSize.BANNER;
            ads.AdSize fitSize = null;
            int index = 0;
            int count = 3;

            // Largest standard size that fits into the requested size
            while(index < count) {
                ads.AdSize candidate = sizes[index];
                // A request smaller than every candidate leaves fitSize null, so sizeType becomes
                // -1.
                if (size.width >= candidate.width && size.height >= candidate.height) {
                    fitSize = candidate;
                    break;
                }

                ++index;
            }

            int type;
            if (Intrinsics.areEqual(fitSize, banner)) {
                type = 0;
            } else if (Intrinsics.areEqual(fitSize, mrec)) {
                type = 2;
            } else if (Intrinsics.areEqual(fitSize, leaderBoard)) {
                type = 1;
            } else {
                type = -1;
            }

            this.sizeType = type;
        }

    }

    /**
     * Banners have no separate show step, so this hook and the two after it do nothing.
     */
    @Override
    public final void showAd(Activity activity) {
    }

    @Override
    public final void onAdShown() {
    }

    @Override
    public final void notifyDismissed() {
    }

    /**
     * Sets the defaults: no matched standard size (-1), BANNER as the requested size, and
     * viewAttached false.
     */
    public BannerAgent(String placementId, int unused) {
        super(placementId);
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        this.viewAttached = new AtomicBoolean(false);
        this.sizeType = -1;
        this.adSize = ads.AdSize.BANNER;
    }
}
