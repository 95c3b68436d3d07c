/*
 * Shows a last-page ad by opening its destination URL in another app. Built with a
 * WaterfallManager, the agent joins that waterfall at price 0.0; built without one, as
 * PSVTargetWrapper does, it skips setup. loadAd always refreshes ad from the owning manager's
 * lastPageAd and fails when there is none.
 */
package com.velvovik.internal.lastpagead;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.cleversolutions.ads.LastPageAd;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.mediation.MediationUnitCallback;
import com.velvovik.internal.mediation.NetworkInfo;
import com.velvovik.internal.mediation.WaterfallManager;
import com.velvovik.mediation.MediationAdAgent;

/**
 * Shows the app's own last-page ad: it opens the ad's destination. Shown as the fallback when no
 * network has an ad, and as the house network's (PSVTarget) unit in the waterfall, where it takes
 * the manager's last-page ad when it loads and has no fill without one.
 */
public final class LastPageAgent extends MediationAdAgent {
    public LastPageAd ad;

    public LastPageAgent(LastPageAd ad, WaterfallManager manager) {
        super("LastPage");
        this.ad = ad;
        if (manager != null) {
            setup(manager, 0.0, new NetworkInfo("LastPage", "", null, 6));
            errorCode = -1;
        }
    }

    @Override
    public void loadAd() {
        MediationUnitCallback manager = getManager();
        // The owner is found only when the unit's manager is a WaterfallManager; otherwise ad
        // becomes null and the load fails with code 3.
        AdsManagerImpl owner = manager instanceof WaterfallManager ? ((WaterfallManager) manager).controller.manager : null;
        ad = owner != null ? owner.lastPageAd : null;
        if (ad == null) {
            failWithCode(3);
        } else {
            onAdLoaded();
        }
    }

    @Override
    public void showAd(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ad.destinationUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // All three callbacks fire right after the intent is sent, in the order shown, clicked,
        // dismissed, since the ad leaves the app at once.
        onAdShown();
        onAdClicked();
        onAdDismissed();
    }
}
