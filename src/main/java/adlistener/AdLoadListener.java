/*
 * A single callback, fired when a rewarded ad request finishes loading.
 */
package adlistener;

/**
 * Told once a rewarded load request holds its loaded ad.
 */
public interface AdLoadListener {
    void onAdLoaded();
}
