/*
 * Loads and shows an Inneractive fullscreen ad for the mediation agent. loadAd builds a fullscreen
 * unit controller with a video content controller and registers this adapter for its events and
 * rewards. It then attaches the controller to a new spot that is stored at once and sends the
 * request. showAd looks up the spot's selected unit controller and shows it only when that is a
 * fullscreen controller and the spot is ready. The impression carrying ImpressionData reports the
 * ad as shown, load failures go through SdkHelpers, and display errors fail the agent.
 */
package com.velvovik.adapters.exchange;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.MediationAdAgent;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveAdSpotManager;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenAdEventsListenerWithImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.google.android.play.core.assetpacks.SdkHelpers;

public final class InneractiveInterstitialAdapter extends MediationAdAgent implements
        InneractiveAdSpot.RequestListener,
        InneractiveFullscreenAdEventsListenerWithImpressionData,
        InneractiveFullScreenAdRewardedListener {

    @Nullable
    public final String adUnitId = null;

    public InneractiveAdSpot adSpot;

    public InneractiveInterstitialAdapter(String placement) {
        super(placement);
        singleImpression = true;
    }

    @Override
    public void loadAd() {
        InneractiveFullscreenVideoContentController videoController = new InneractiveFullscreenVideoContentController();
        InneractiveFullscreenUnitController controller = new InneractiveFullscreenUnitController();
        controller.addContentController(videoController);
        controller.setEventsListener(this);
        // The same adapter receives both display events and reward events from this controller.
        controller.setRewardedListener(this);

        final InneractiveAdSpot spot = InneractiveAdSpotManager.get().createSpot();
        // Unlike the banner adapter, this one stores the spot before the request is sent, so
        // disposeAgent can destroy a spot whose request is still pending.
        this.adSpot = spot;
        spot.addUnitController(controller);
        spot.setRequestListener(this);

        if (adUnitId != null) {
            spot.loadAd(adUnitId);
        } else {
            spot.requestAd(new InneractiveAdRequest(placementId));
        }
    }

    @Override
    public void showAd(@NonNull Activity activity) {
        InneractiveAdSpot adSpot = this.adSpot;
        InneractiveFullscreenUnitController unitController = null;
        if (adSpot != null) {
            // The controller comes from what the spot reports as selected, not from a stored
            // reference; a null controller or one of any other type leaves unitController null and
            // leads to not-ready.
            InneractiveUnitController selectedUnitController = adSpot.getSelectedUnitController();
            if (selectedUnitController instanceof InneractiveFullscreenUnitController) {
                unitController = (InneractiveFullscreenUnitController) selectedUnitController;
            }
        }

        // unitController is non-null only when adSpot was non-null, so adSpot.isReady() is called
        // only when there is a spot.
        if (unitController != null && adSpot.isReady()) {
            unitController.show(activity);
        } else {
            failNotReady();
        }
    }

    @Override
    public void disposeAgent() {
        super.disposeAgent();

        // The null check makes a second dispose call do nothing, and clearing the spot makes
        // isReady return false.
        if (adSpot != null) {
            adSpot.destroy();
            adSpot = null;
        }
    }

    @Override
    public boolean isReady() {
        return super.isReady() && adSpot != null;
    }

    @Override
    public void onInneractiveFailedAdRequest(@NonNull InneractiveAdSpot inneractiveAdSpot, @NonNull InneractiveErrorCode inneractiveErrorCode) {
        // Load failures are handed to SdkHelpers together with the SDK's error code.
        SdkHelpers.onExchangeLoadError(this, inneractiveErrorCode);
    }

    @Override
    public void onAdImpression(@NonNull InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdImpression(@NonNull InneractiveAdSpot inneractiveAdSpot, @NonNull ImpressionData data) {
        creativeId = data.getCreativeId();
        // Shown is reported before the impression data is forwarded to SdkHelpers.
        onAdShown();
        SdkHelpers.onExchangeImpression(this, data);
    }

    @Override
    public void onAdWillOpenExternalApp(@NonNull InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdWillCloseInternalBrowser(@NonNull InneractiveAdSpot inneractiveAdSpot) {
    }

    @Override
    public void onAdEnteredErrorState(@NonNull InneractiveAdSpot inneractiveAdSpot, @Nullable InneractiveUnitController.AdDisplayError adDisplayError) {
        // String.valueOf turns a null display error into the text "null" rather than throwing.
        failWithError(String.valueOf(adDisplayError));
    }
}
