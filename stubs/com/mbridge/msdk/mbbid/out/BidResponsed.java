// Stand-in for the Mintegral SDK (com.mbridge.msdk.mbbid.out.BidResponsed): a bid with its price and token; it keeps the win or loss
// notice sent for it.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public class BidResponsed {
    private final String price;
    private final String bidToken;
    public boolean winSent;
    public BidLossCode lossSent;

    public BidResponsed(String price, String bidToken) {
        this.price = price;
        this.bidToken = bidToken;
    }

    public String getPrice() {
        return price;
    }

    public String getBidToken() {
        return bidToken;
    }

    public void sendWinNotice(Context context) {
        // Only recorded here, with no notice sent as the SDK does.
        winSent = true;
    }

    public void sendLossNotice(Context context, BidLossCode code) {
        lossSent = code;
    }
}
