/*
 * Single-method callback that reports how an app-open ad load ended.
 */
package callbacks;

import ads.AdError;

/** Told the result of an app-open ad load: null error on success. */
public interface AppOpenLoadCallback {
    void onAdResult(AdError error);
}
