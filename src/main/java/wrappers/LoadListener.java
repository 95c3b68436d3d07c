/*
 * A single-method callback that the interstitial wrappers keep in their loadListener field.
 */
package wrappers;

/**
 * Told once an interstitial wrapper holds its loaded ad.
 */
public interface LoadListener {
    void onAdLoaded();
}
