// Stand-in for DT Exchange SDK (com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener):
// told when a rewarded ad grants its reward.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot spot);
}
