/*
 * Sets up in-app billing and records the outcome in BillingStatus. init creates the single
 * instance, starts the Play Billing connection and schedules the periodic offer worker. Once setup
 * finishes, owned subscriptions are queried and the CompletionListener is called once for that
 * setup, whether setup, the query or neither succeeded. Later purchase updates can only raise the
 * state to PREMIUM.
 */
package billing;

import android.app.Application;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import callback.CompletionListener;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;
import com.sdk.billinglibrary.OfferWorker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import storage.AppPreferences;

/**
 * The billing library set up by the app: the Play Billing client, whose owned subscriptions give
 * BillingStatus, and the daily offer notification.
 */
public final class BillingConfig implements BillingClientStateListener, PurchasesUpdatedListener {
    public static BillingConfig instance;
    public final BillingClient client;
    private final CompletionListener listener;

    private BillingConfig(Application app, CompletionListener listener) {
        this.listener = listener;
        client = BillingClient.newBuilder(app).setListener(this).enablePendingPurchases().build();
    }

    /** Connects to Play Billing; the listener is told once the billing state is known. */
    public static void init(Application app, CompletionListener listener) {
        AppPreferences.init(app);
        // instance is assigned before startConnection, so it is already set when the setup
        // callback arrives.
        instance = new BillingConfig(app, listener);
        instance.client.startConnection(instance);
        long minutes = OfferWorker.NOTIFICATION_INTERVAL_MINUTES;
        // KEEP leaves an already scheduled job untouched, so calling init again does not restart
        // the timer; the initial delay equals the interval, so the first run comes one full
        // interval after first scheduling.
        WorkManager.getInstance(app).enqueueUniquePeriodicWork("billing_offer", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(OfferWorker.class, minutes, TimeUnit.MINUTES)
                        .setInitialDelay(minutes, TimeUnit.MINUTES).build());
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // After a failed setup, BillingStatus keeps its current value (UNKNOWN at first, so ads
        // stay on), and the caller is released at once.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            listener.onComplete();
            return;
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (queried, purchases) -> {
                    // A failed query leaves the state as it was; a successful one with no
                    // subscriptions sets FREE, and any returned subscription sets PREMIUM.
                    if (queried.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        BillingStatus.setState(purchases.isEmpty() ? BillingStatus.FREE : BillingStatus.PREMIUM);
                    }
                    listener.onComplete();
                });
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The state read at setup stays; the next start connects again.
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Only a successful update with at least one purchase changes the state, and nothing here
        // ever resets it to FREE.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            BillingStatus.setState(BillingStatus.PREMIUM);
        }
    }
}
