/*
 * Adds no behaviour of its own: both callbacks go straight to AdMobLoadRequest, so a rewarded
 * request differs from the base only in its class.
 */
package rewardrequest;

import com.google.android.gms.ads.FullScreenContentCallback;

import adrequest.AdMobLoadRequest;

/** An AdMob rewarded ad loaded with AdMobRewardedLoadCallback type 4: the same request as AdMobLoadRequest (type 3). */
public final class RewardLoadRequest extends AdMobLoadRequest {
    public RewardLoadRequest(Listener loadListener, FullScreenContentCallback fullScreenCallback) {
        super(loadListener, fullScreenCallback);
    }
}
