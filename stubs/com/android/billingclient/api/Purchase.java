// Stand-in for Google Play Billing's Purchase (not served as a jar): an owned product.
package com.android.billingclient.api;

public final class Purchase {
    Purchase() {
    }
}
