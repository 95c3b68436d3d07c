// Stand-in for Google Mobile Ads (com.google.android.gms.ads.rewarded.RewardedAd): load answers on the main
// looper (an ad for a non-empty unit id, else no fill); show reports shown, impression, paid event, the reward
// and dismissal to the listeners set.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.StandInFullscreenAd;

public class RewardedAd extends StandInFullscreenAd {
    RewardedAd(String unitId) {
        super("rewarded-" + unitId);
    }

    public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdLoadCallback.answer(unitId, callback, () -> new RewardedAd(unitId));
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // The reward has no type or amount, unlike the real RewardItem.
        present(rewardListener == null ? null : () -> rewardListener.onUserEarnedReward(new RewardItem() {
        }));
    }
}
