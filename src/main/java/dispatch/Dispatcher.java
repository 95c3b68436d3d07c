/*
 * Reports a failed load with code 1001; a listener that is not an AdLoadCallback throws
 * ClassCastException.
 */
package dispatch;

import ads.AdLoadCallback;

/** Tells a load listener that its ad type must be loaded again before the next show. */
public final class Dispatcher {
    private Dispatcher() {
    }

    public static void dispatch(Object listener) {
        ((AdLoadCallback) listener).onAdFailedToLoad(1001);
    }
}
