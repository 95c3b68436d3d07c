/*
 * Callback through which a paywall learns that its billing client can query products.
 */
package billing;

/** Told when a paywall's billing client is ready for product queries. */
public interface BillingListener {
    void onBillingReady();
}
