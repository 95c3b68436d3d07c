/*
 * Bid unit for a network handled by cross mediation. It is never available, so price selection and
 * the loader's price update pass it by. requestBid only logs the stored reason, and createAgent
 * throws NotImplementedError.
 */
package com.velvovik.internal.bidding;

import kotlin.jvm.internal.Intrinsics;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BidResponse;

import kotlin.NotImplementedError;

public final class CrossMediationUnit extends BidResponse {

    public final String reason;

    public CrossMediationUnit(NetworkInfo data, String reason) {
        super(0, data, "");
        Intrinsics.checkNotNullParameter(data, "data");
        this.reason = reason;
    }

    @Override
    public final void requestBid(BidRequest request) {
        logMessage("Cross mediation: " + reason);
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }

    @Override
    public final MediationAdAgent createAgent() {
        throw new NotImplementedError("An operation is not implemented");
    }
}
