// Stand-in for myTarget's interstitial listener (renamed into a one-segment package).
package ads;

public interface FullscreenInterstitialListener {
    void onLoad(FullscreenInterstitial ad);

    void onNoAd(String reason, FullscreenInterstitial ad);

    void onDisplay(FullscreenInterstitial ad);

    void onClick(FullscreenInterstitial ad);

    void onDismiss(FullscreenInterstitial ad);

    void onVideoCompleted(FullscreenInterstitial ad);
}
