// Stand-in for the Pangle SDK's client-bidding notices (win / loss).
package com.bytedance.sdk.openadsdk.api;

public interface PAGClientBidding {
    void win(Double price);

    void loss(Double price, String reason, String winBidder);
}
