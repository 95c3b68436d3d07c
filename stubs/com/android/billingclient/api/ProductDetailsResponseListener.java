// Stand-in for Google Play Billing's ProductDetailsResponseListener (not served as a jar).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> products);
}
