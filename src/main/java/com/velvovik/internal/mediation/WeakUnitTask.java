/*
 * Runnable that acts on a weakly held object chosen by mode, and does nothing if that object has
 * been collected. Mode 0 treats the object as a MediationRequest. Any other mode treats it as a
 * BidResponse, sets its status to 2 and, when its callback is a BiddingManager, reports expiry and
 * refreshes that manager's controller.
 */
package com.velvovik.internal.mediation;

import com.velvovik.internal.bidding.BiddingManager;
import com.velvovik.mediation.bidding.BidResponse;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class WeakUnitTask implements Runnable {

    public final int mode;

    public final WeakReference weakRef;

    public WeakUnitTask(WeakReference reference, int mode) {
        this.mode = mode;
        this.weakRef = reference;
    }

    @Override
    public final void run() {
        Reference reference;
        switch (this.mode) {
            case 0:
                reference = this.weakRef;
                Intrinsics.checkNotNullParameter(reference, "$weak");
                // The cast fails with ClassCastException if the reference holds an object of the
                // wrong type for the mode.
                MediationRequest mediation = (MediationRequest) reference.get();
                if (mediation != null) {
                    // The request is prepared before loadIfAllowed runs.
                    mediation.prepareRequest();
                    mediation.loadIfAllowed();
                }
                return;
            default:
                int expireDelayMinutes = BidResponse.expireDelayMinutes;
                reference = this.weakRef;
                Intrinsics.checkNotNullParameter(reference, "$weak");
                BidResponse response = (BidResponse) reference.get();
                if (response != null) {
                    response.setStatus(2);
                    MediationUnitCallback callback = response.getCallback();
                    // Callbacks of any other type are dropped, so only the status change happens.
                    if (!(callback instanceof BiddingManager))
                        callback = null;
                    BiddingManager bidding = (BiddingManager) callback;
                    if (bidding != null) {
                        bidding.onAdExpired("Loaded ads is expired after 30 minutes", response);
                        // The controller is refreshed only after the expiry has been reported.
                        bidding.controller.refresh();
                    }
                }
        }
    }
}
