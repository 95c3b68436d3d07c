package com.velvovik.internal.lastpagead;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cleversolutions.ads.LastPageAd;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.internal.mediation.WaterfallManager;
import com.velvovik.mediation.MediationAdAgent;

/** Shows the app's own last-page ad when no network has one: it opens the ad's destination. */
public final class LastPageAgent extends MediationAdAgent {
    public final LastPageAd ad;

    public LastPageAgent(LastPageAd ad, WaterfallManager manager) {
        super("LastPage");
        this.ad = ad;
        setup(manager, 0.0, new NetworkInfo("LastPage", "", 6));
        errorCode = -1;
    }

    @Override
    public void onLoad2() {
        onAdLoaded();
    }

    @Override
    public void onShow2(Activity activity) {
        onAdShown();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.destinationUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        onAdDismissed();
    }
}
