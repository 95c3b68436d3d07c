/*
 * Process-wide billing state kept in one static field, read and written through static methods,
 * starting at UNKNOWN.
 */
package billing;

/** The user's billing state as Play Billing last reported it: 0 unknown, 1 premium, 2 free. */
public final class BillingStatus {
    public static final int UNKNOWN = 0;
    public static final int PREMIUM = 1;
    public static final int FREE = 2;
    private static int state = UNKNOWN;

    public static int getState() {
        return state;
    }

    public static void setState(int value) {
        state = value;
    }

    /** Ads are shown unless an owned subscription made the user premium. */
    public static boolean shouldShowAds() {
        // Both UNKNOWN and FREE return true, so ads stay on until billing confirms a subscription.
        return state != PREMIUM;
    }
}
