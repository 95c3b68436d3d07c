// Stand-in for the IronSource SDK's LevelPlay interstitial listener.
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface LevelPlayInterstitialListener extends StandInLevelPlayListener {
    void onAdShowSucceeded(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);
}
