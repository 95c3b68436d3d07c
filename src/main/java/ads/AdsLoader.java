package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import billing.BillingConfig;
import billing.BillingListener;
import billing.ProductsListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A paywall's access to Play Billing (products and purchases), and the app's remote values read by
 * key.
 */
public final class AdsLoader {
    /** Remote values by key; the built-in ones stand until remote values are put here. */
    public static final HashMap<String, String> values = new HashMap<>();
    public final Activity activity;
    public final BillingClient client;

    static {
        values.put("sub_trial", "monthly_trial");
        values.put("sub_premium", "yearly_premium");
    }

    private AdsLoader(Activity activity, BillingClient client) {
        this.activity = activity;
        this.client = client;
    }

    /** The remote value of key, or "" when none is set. */
    public static String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /**
     * The activity's billing client. The listener is told on the main looper, after the caller has
     * stored the result.
     */
    public static AdsLoader load(Activity activity, BillingListener listener) {
        AdsLoader loader = new AdsLoader(activity, BillingConfig.instance.client);
        new Handler(Looper.getMainLooper()).post(listener::onBillingReady);
        return loader;
    }

    public void queryProducts(List<String> ids, ProductsListener listener) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : ids) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        Handler handler = new Handler(Looper.getMainLooper());
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> handler.post(() -> listener.onProductsLoaded(details)));
    }

    /** Starts Play's purchase flow for the product's first offer. */
    public BillingResult purchase(ProductDetails product) {
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product)
                .setOfferToken(product.getSubscriptionOfferDetails().get(0).getOfferToken()).build();
        return client.launchBillingFlow(activity,
                BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
    }
}
