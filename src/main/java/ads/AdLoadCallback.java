/*
 * Load-state callbacks; a failure carries only a numeric code.
 */
package ads;

/** Told how loading of an ad type goes. */
public interface AdLoadCallback {
    void onAdWaitReload();

    void onAdFailedToLoad(int errorCode);

    void onAdLoadRejected();
}
