package com.velvovik.internal.bidding;

import android.content.Context;

import com.velvovik.internal.mediation.WeakUnitTimer;
import com.velvovik.mediation.bidding.BidResponse;

import java.util.UUID;

/** One bid request of a bidding round: the units asked wait here with a timeout. */
public class BidRequest extends WeakUnitTimer {
    public final Context context;
    public final String uniqueId = UUID.randomUUID().toString();
    /** The price to beat. */
    public double price;

    public BidRequest(Context context) {
        this.context = context;
    }

    /** The unit starts bidding; it times out unless its answer comes first. */
    public final void attach(BidResponse unit) {
        schedule(unit);
    }
}
