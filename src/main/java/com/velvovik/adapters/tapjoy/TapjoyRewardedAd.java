/*
 * Loads and shows a Tapjoy rewarded placement through the mediation agent. loadAd needs a
 * connected Tapjoy session, fetches the placement by name with this object as listener, and
 * requests content. The placement field then gates isReady and showAd, and showAd also checks that
 * content is ready. A 204 error, or a successful request without available content, becomes
 * failure code 3.
 */
package com.velvovik.adapters.tapjoy;

import android.app.Activity;

import com.velvovik.mediation.MediationAdAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.Tapjoy;

public final class TapjoyRewardedAd extends MediationAdAgent
        implements TJPlacementListener, TJPlacementVideoListener {

    public TJPlacement placement;

    public TapjoyRewardedAd(String placementName) {
        super(placementName);
    }

    @Override
    public final void loadAd() {
        if (Tapjoy.isConnected()) {
            // The current activity is handed to Tapjoy before the placement is fetched; showAd
            // does the same with the activity it receives.
            Tapjoy.setActivity(getActivity());
            TJPlacement placement = Tapjoy.getPlacement(placementId, this);
            // The field is stored even when null, so a failed lookup leaves isReady false.
            this.placement = placement;
            if (placement != null) {
                placement.setVideoListener(this);
                placement.requestContent();
            } else {
                postFailure(6, -1, "Placement not found");
            }
        } else {
            postFailure(0, -1, "Not initialized");
        }
    }

    @Override
    public final void showAd(Activity activity) {
        TJPlacement placement = this.placement;
        if (placement != null && placement.isContentReady()) {
            Tapjoy.setActivity(activity);
            placement.showContent();
        } else {
            failNotReady();
        }
    }

    @Override
    public final boolean isReady() {
        return super.isReady() && placement != null;
    }

    @Override
    public final void onVideoError(TJPlacement tjPlacement, String message) {
        failWithError(message != null ? message : "Internal");
    }

    @Override
    public final void onVideoStart(TJPlacement tjPlacement) {
    }

    @Override
    public final void onRewardRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String itemId, int quantity) {
    }

    @Override
    public final void onRequestSuccess(TJPlacement tjPlacement) {
        if (placement == null || !placement.isContentAvailable()) {
            failWithCode(3);
        }
    }

    @Override
    public final void onRequestFailure(TJPlacement tjPlacement, TJError tjError) {
        // Error 204 maps to the same code 3 as a request with no content; other errors pass their
        // message through, or "Unknown Error" when the error is null.
        if (tjError != null && tjError.code == 204) {
            failWithCode(3);
        } else {
            postFailure(0, -1, tjError != null ? tjError.message : "Unknown Error");
        }
    }

    @Override
    public final void onPurchaseRequest(TJPlacement tjPlacement, TJActionRequest tjActionRequest, String productId) {
    }
}
