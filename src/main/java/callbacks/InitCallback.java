/*
 * Single-method callback that receives an InitResult once initialisation ends.
 */
package callbacks;

/** Told once an ad manager has initialised, or why it has not. */
public interface InitCallback {
    void onResult(InitResult result);
}
