/*
 * Exposes a Pangle agent's loaded ad and its PAGClientBidding handle to the bidding code.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;

/** A Pangle agent whose loaded ad gives the bid price and takes the win/loss notice. */
public interface PangleBiddingAd {
    PangleAd getPangleAd();

    PAGClientBidding getClientBidding();
}
