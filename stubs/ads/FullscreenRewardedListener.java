// Stand-in for myTarget's rewarded listener (renamed into a one-segment package).
package ads;

public interface FullscreenRewardedListener {
    void onLoad(FullscreenRewarded ad);

    void onNoAd(String reason, FullscreenRewarded ad);

    void onDisplay(FullscreenRewarded ad);

    void onClick(FullscreenRewarded ad);

    void onDismiss(FullscreenRewarded ad);

    void onReward(RewardInfo reward, FullscreenRewarded ad);
}
