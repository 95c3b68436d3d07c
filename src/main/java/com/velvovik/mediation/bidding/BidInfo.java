/*
 * One received bid. The price is fixed; the JSON and session are set afterwards. buildUrl reads a
 * URL template from the JSON and fills its macros.
 */
package com.velvovik.mediation.bidding;

import org.json.JSONObject;

/** A received bid: its price, the bid's JSON and the auction session it belongs to. */
public final class BidInfo {
    public final double price;
    public JSONObject json;
    public String sessionId;

    public BidInfo(double price) {
        this.price = price;
    }

    /**
     * The bid's URL under key with the auction macros filled in (${AUCTION_PRICE},
     * ${AUCTION_ID}, ${AUCTION_LOSS} with loss), or null when the bid has none.
     */
    public String buildUrl(String key, String sessionId, double price, int loss) {
        // No JSON, an absent key or an empty value all give null. For example,
        // "p=${AUCTION_PRICE}&r=${AUCTION_LOSS}" with price 1.5 and loss 102 becomes
        // "p=1.5&r=102". A null sessionId fills ${AUCTION_ID} with nothing.
        String url = json != null ? json.optString(key, null) : null;
        if (url == null || url.length() == 0) return null;
        return url.replace("${AUCTION_PRICE}", String.valueOf(price))
                .replace("${AUCTION_ID}", sessionId != null ? sessionId : "")
                .replace("${AUCTION_LOSS}", String.valueOf(loss));
    }
}
