// Stand-in for myTarget's native ad listener (renamed into a one-segment package).
package nativeads;

import banners.PromoBanner;

public interface PromoNativeAdListener {
    void onLoad(PromoBanner banner, PromoNativeAd ad);

    void onNoAd(String reason, PromoNativeAd ad);

    void onShow(PromoNativeAd ad);

    void onClick(PromoNativeAd ad);

    void onVideoPlay(PromoNativeAd ad);

    void onVideoPause(PromoNativeAd ad);

    void onVideoComplete(PromoNativeAd ad);
}
