// Stand-in for myTarget's banner view listener (renamed into a one-segment package).
package ads;

public interface BannerViewListener {
    void onLoad(BannerView view);

    void onNoAd(String reason, BannerView view);

    void onShow(BannerView view);

    void onClick(BannerView view);
}
