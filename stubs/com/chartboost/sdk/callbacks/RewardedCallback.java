// Stand-in for Chartboost SDK (com.chartboost.sdk.callbacks.RewardedCallback): rewarded ad events.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.RewardEvent;

public interface RewardedCallback extends DismissibleAdCallback {
    void onRewardEarned(RewardEvent event);
}
