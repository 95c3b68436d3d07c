/*
 * Callback through which a paywall receives the product details it queried.
 */
package billing;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/** Receives the products a paywall asked for, on the main thread. */
public interface ProductsListener {
    void onProductsLoaded(List<ProductDetails> products);
}
