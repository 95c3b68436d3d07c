/*
 * Loads one AdMob app-open ad and reports to the given AppOpenAdAdapter: the loaded ad is stored
 * in the ad field before notifyResult(null), and a failure is translated to an AdError code first.
 */
package com.velvovik.adapters.admob;

import android.content.Context;

import ads.AdError;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.velvovik.internal.impl.AppOpenAdAdapter;
import com.velvovik.mediation.AppOpenAdAgent;

/** AdMob's app-open ad for one unit id; the loaded ad is kept in ad. */
public final class AdMobAppOpenAgent extends AppOpenAdAgent {
    public final String unitId;
    public AppOpenAd ad;

    public AdMobAppOpenAgent(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public void load(Context context, AppOpenAdAdapter adapter) {
        AppOpenAd.load(context, unitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd loaded) {
                ad = loaded;
                adapter.notifyResult(null);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // AdMob codes as for its other formats: 2 network, 3 and 9 no fill, 1 and 8 refused.
                int code = error.getCode();
                // For example code 3 or 9 gives 3, code 8 gives 6, and any code outside 1, 2, 3, 8
                // and 9, such as 0, gives 0.
                adapter.notifyResult(new AdError(code == 2 ? 2 : code == 3 || code == 9 ? 3 : code == 1 || code == 8 ? 6 : 0));
            }
        });
    }
}
