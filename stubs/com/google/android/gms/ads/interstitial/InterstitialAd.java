// Stand-in for Google Mobile Ads (com.google.android.gms.ads.interstitial.InterstitialAd): load answers on the
// main looper (an ad for a non-empty unit id, else no fill); show reports shown, impression, paid event and
// dismissal to the callbacks set.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandInFullscreenAd;

public class InterstitialAd extends StandInFullscreenAd {
    InterstitialAd(String unitId) {
        super("interstitial-" + unitId);
    }

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdLoadCallback.answer(unitId, callback, () -> new InterstitialAd(unitId));
    }

    /**
     * The activity is ignored here, so nothing is drawn.
     */
    public void show(Activity activity) {
        present(null);
    }
}
