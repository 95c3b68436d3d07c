// Stand-in for Google Play Billing's BillingResult (not served as a jar).
package com.android.billingclient.api;

public final class BillingResult {
    private final int code;

    public BillingResult(int code) {
        this.code = code;
    }

    public int getResponseCode() {
        return code;
    }
}
