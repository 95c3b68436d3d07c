/*
 * Holds an error message and an AdsManager in final fields that the constructor sets once.
 */
package callbacks;

import com.cleversolutions.ads.AdsManager;

/** An ad manager's initialisation result: error is null on success. */
public final class InitResult {
    public final String error;
    public final AdsManager manager;

    public InitResult(String error, AdsManager manager) {
        this.error = error;
        this.manager = manager;
    }
}
