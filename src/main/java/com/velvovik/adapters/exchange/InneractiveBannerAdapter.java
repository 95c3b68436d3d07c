/*
 * Loads an Inneractive banner through an ad spot and exposes it as a view for the BannerAgent.
 * loadAd creates an ad-view unit controller that reports to this adapter, attaches it to a new
 * spot and sends the request. On success the controller is bound to a fresh RelativeLayout sized
 * by createLayoutParamsForSize, and that layout becomes the view getView returns. Load errors go
 * through SdkHelpers, display errors become failures, and expand and collapse events toggle
 * viewAttached. disposeAgent clears the controller and container and destroys the spot.
 */
package com.velvovik.adapters.exchange;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.internal.services.Services;
import com.velvovik.mediation.BannerAgent;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveAdViewEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.google.android.play.core.assetpacks.SdkHelpers;

public final class InneractiveBannerAdapter extends BannerAgent implements
        InneractiveAdSpot.RequestListener,
        InneractiveAdViewEventsListenerWithImpressionData {

    @Nullable
    public final String adUnitId = null;

    public InneractiveAdViewUnitController unitController;
    public InneractiveAdSpot adSpot;
    public ViewGroup container;

    public InneractiveBannerAdapter(String placement) {
        super(placement);
        singleImpression = true;
    }

    @Override
    public void loadAd() {
        InneractiveAdViewUnitController unitController = new InneractiveAdViewUnitController();
        unitController.setEventsListener(this);
        this.unitController = unitController;

        final InneractiveAdSpot spot = InneractiveAdSpotManager.get().createSpot();
        spot.addUnitController(unitController);
        spot.setRequestListener(this);

        // With a non-null adUnitId the spot loads by that id; otherwise it sends a request built
        // from placementId.
        if (adUnitId != null) {
            spot.loadAd(adUnitId);
        } else {
            spot.requestAd(new InneractiveAdRequest(placementId));
        }
        // The spot is stored only after the request is sent, and a successful request later
        // replaces it with the spot the SDK passes back.
        adSpot = spot;
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();
        unitController = null;
        container = null;
        if (adSpot != null) {
            adSpot.destroy();
        }
        adSpot = null;
    }

    @Override
    public boolean isReady() {
        // Readiness also needs a stored spot, which disposeAgent clears.
        return super.isReady() && adSpot != null;
    }

    @Override
    public View getView() {
        return container;
    }

    @Override
    public void onInneractiveSuccessfulAdRequest(@Nullable InneractiveAdSpot adSpot) {
        InneractiveAdViewUnitController unitController = this.unitController;
        // A null spot, or a controller already cleared by disposeAgent, fails the load with code 0.
        if (adSpot == null || unitController == null) {
            postFailure(0, -1, "Request successful but ad is null");
            return;
        }
        // A spot that is not ready fails with code 1001, and no load is reported.
        if (!adSpot.isReady()) {
            postFailure(1001, -1, "Request successful but ad is not ready");
            return;
        }
        // Each successful request gets a new container, created with the context from
        // Services.activityProvider, into which the unit controller renders the ad.
        ViewGroup container = new RelativeLayout(Services.activityProvider.getContext());
        container.setLayoutParams(createLayoutParamsForSize());
        unitController.bindView(container);
        this.container = container;
        this.adSpot = adSpot;
        onAdLoaded();
    }

    @Override
    public void onInneractiveFailedAdRequest(@NonNull InneractiveAdSpot inneractiveAdSpot, @NonNull InneractiveErrorCode inneractiveErrorCode) {
        // Load failures are handed to SdkHelpers together with the SDK's error code.
        SdkHelpers.onExchangeLoadError(this, inneractiveErrorCode);
    }

    @Override
    public void onAdEnteredErrorState(@NonNull InneractiveAdSpot inneractiveAdSpot, @Nullable InneractiveUnitController.AdDisplayError adDisplayError) {
        // Display errors fail with code 0 and the error's localized message, or with a null
        // message when no error object is given.
        postFailure(0, -1, adDisplayError != null ? adDisplayError.getLocalizedMessage() : null);
    }

    @Override
    public void onAdImpression(@NonNull InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdImpression(@NonNull InneractiveAdSpot inneractiveAdSpot, @NonNull ImpressionData data) {
        // Only the impression variant that carries ImpressionData records the creative id and
        // forwards the data; the plain variant does nothing.
        creativeId = data.getCreativeId();
        SdkHelpers.onExchangeImpression(this, data);
    }

    @Override
    public void onAdExpanded(@NonNull InneractiveAdSpot inneractiveAdSpot) {
        // Expanding marks the view as attached, and collapsing clears the flag again.
        viewAttached.set(true);
    }

    @Override
    public void onAdResized(@NonNull InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdCollapsed(@NonNull InneractiveAdSpot inneractiveAdSpot) {
        viewAttached.set(false);
    }

    @Override
    public void onAdWillCloseInternalBrowser(@NonNull InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdWillOpenExternalApp(@NonNull InneractiveAdSpot inneractiveAdSpot) {
    }
}
