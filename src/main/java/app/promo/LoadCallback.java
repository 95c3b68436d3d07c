/*
 * Outcome of image loads: onLoaded on success, onCleared when cleared.
 */
package app.promo;

public interface LoadCallback {
    void onCleared();

    void onLoaded();
}
