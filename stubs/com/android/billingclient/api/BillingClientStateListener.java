// Stand-in for Google Play Billing's BillingClientStateListener (not served as a jar).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
