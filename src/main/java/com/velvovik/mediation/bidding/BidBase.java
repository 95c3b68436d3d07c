/*
 * Base of a notice to a bidder. Code and network are fixed when it is made; price and status stay
 * writable. Both hooks do nothing unless a subclass overrides them.
 */
package com.velvovik.mediation.bidding;

import com.velvovik.internal.services.ServiceResponse;

/**
 * A notice sent to a bidder about its bid: code 0 asks the price of a win, 102 and 103 tell a
 * loss; price is the clearing price. status is 0 until the notice fails.
 */
public abstract class BidBase {
    public final int code;
    public double price;
    public final String network;
    /**
     * Starts at 0 and is changed only by code outside this class.
     */
    public int status;

    protected BidBase(int code, double price, String network) {
        this.code = code;
        this.price = price;
        this.network = network;
    }

    /** The bidder has taken the notice. */
    public void onNoticeFinished() {
    }

    /** The bidder's server refused the notice. */
    public void onBidFailed(ServiceResponse error) {
    }
}
