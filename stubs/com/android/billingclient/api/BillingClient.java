// Stand-in for Google Play Billing's BillingClient (not served as a jar). No Play Store here: it answers
// unpaid. It connects and lists purchases at once; products (from products.txt beside this file) and
// purchase results answer on the main looper; a purchase completes only for a product a test has put
// in `purchased` itself.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    /** Products the user owns; only a test's own call adds to it. */
    public static final List<String> purchased = new ArrayList<>();
    private final PurchasesUpdatedListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean ready;

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Connects at once and answers on the caller's thread here, while Play Billing reports setup
     * later on the main thread.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    }

    /**
     * Answers before returning, on the caller's thread, unlike Play Billing, which answers later.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(result(), owned(null));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        if (ready) {
            for (ProductDetails details : readProducts()) {
                for (QueryProductDetailsParams.Product product : params.products) {
                    if (product.id.equals(details.getProductId())) found.add(details);
                }
            }
        }
        handler.post(() -> responseListener.onProductDetailsResponse(result(), found));
    }

    /**
     * No purchase screen appears here, while Play Billing opens its purchase flow over the
     * activity and reports the user's choice.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String id = params.products.get(0).details.getProductId();
        List<Purchase> bought = owned(id);
        int code = bought.isEmpty() ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK;
        handler.post(() -> listener.onPurchasesUpdated(new BillingResult(code), bought.isEmpty() ? null : bought));
        return result();
    }

    private BillingResult result() {
        return new BillingResult(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
    }

    private List<Purchase> owned(String id) {
        List<Purchase> list = new ArrayList<>();
        for (String product : purchased) {
            if (ready && (id == null || id.equals(product))) list.add(new Purchase());
        }
        return list;
    }

    /** Lines of products.txt: id then phases "micros currency period" separated by ';'. */
    private static List<ProductDetails> readProducts() {
        List<ProductDetails> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                BillingClient.class.getResourceAsStream("products.txt"), "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] parts = line.split("\\s+", 2);
                List<ProductDetails.PricingPhase> phases = new ArrayList<>();
                for (String phase : parts[1].split(";")) {
                    String[] f = phase.trim().split("\\s+");
                    phases.add(new ProductDetails.PricingPhase(Long.parseLong(f[0]), f[1], f[2]));
                }
                list.add(new ProductDetails(parts[0], phases));
            }
        } catch (Exception e) {
            throw new IllegalStateException("products.txt", e);
        }
        return list;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
