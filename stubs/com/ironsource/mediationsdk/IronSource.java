// Stand-in for IronSource SDK (com.ironsource.mediationsdk.IronSource): the static entry points the project calls.
// Demand-only banners: a load answers on the main looper (loaded for a non-empty instance id, else no fill 509).
// Interstitial / rewarded: a load answers on the main looper with a ready ad; show calls the listeners
// the project set (opened, impression, reward where rewarded, closed).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;
import com.ironsource.mediationsdk.sdk.StandInLevelPlayListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD }

    private static final Map<String, ISDemandOnlyBannerLayout> demandOnlyBanners = new HashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final List<ImpressionDataListener> impressionListeners = new ArrayList<>();
    private static final FullscreenUnit<LevelPlayInterstitialListener> interstitial = new FullscreenUnit<>();
    private static final FullscreenUnit<LevelPlayRewardedVideoManualListener> rewarded = new FullscreenUnit<>();
    private static int auctions;

    private IronSource() {
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity, size);
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout banner, String instanceId) {
        // No request is made: a non-empty instance id always loads here, while in the SDK a valid
        // id can still end in no fill.
        new Handler(Looper.getMainLooper()).post(() -> {
            ISDemandOnlyBannerListener listener = banner.getBannerDemandOnlyListener();
            if (instanceId == null || instanceId.isEmpty()) {
                if (listener != null) listener.onBannerAdLoadFailed(instanceId, new IronSourceError(509, "No ads to show"));
                return;
            }
            demandOnlyBanners.put(instanceId, banner);
            if (listener != null) listener.onBannerAdLoaded(instanceId);
        });
    }

    public static void destroyISDemandOnlyBanner(String instanceId) {
        ISDemandOnlyBannerLayout banner = demandOnlyBanners.remove(instanceId);
        if (banner != null) banner.setBannerDemandOnlyListener(null);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitial.listener = listener;
    }

    public static void loadInterstitial() {
        interstitial.load();
    }

    public static boolean isInterstitialReady() {
        return interstitial.ad != null;
    }

    public static void showInterstitial(Activity activity) {
        interstitial.show(LevelPlayInterstitialListener::onAdShowSucceeded);
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewarded.listener = listener;
    }

    public static void loadRewardedVideo() {
        rewarded.load();
    }

    public static boolean isRewardedVideoAvailable() {
        return rewarded.ad != null;
    }

    public static void showRewardedVideo(Activity activity) {
        rewarded.show((listener, info) -> listener.onAdRewarded(new Placement(), info));
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (!impressionListeners.contains(listener)) impressionListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }

    private static void reportImpression(AdInfo info) {
        // Revenue, instance name and precision are fixed here for every impression; in the SDK
        // they come from the ad that was served.
        ImpressionData data = new ImpressionData(info.getAuctionId(), info.getAdNetwork(), "DefaultInstance", 0.001, "BID");
        for (ImpressionDataListener listener : new ArrayList<>(impressionListeners)) {
            listener.onImpressionSuccess(data);
        }
    }

    /** The interstitial or the rewarded video: its listener and its ready ad. */
    private static final class FullscreenUnit<L extends StandInLevelPlayListener> {
        L listener;
        AdInfo ad;

        void load() {
            main.post(() -> {
                // Every load ends ready here, with an auction id counted up locally; the SDK can
                // answer onAdLoadFailed instead.
                ad = new AdInfo("auction-" + (++auctions), "IronSource");
                if (listener != null) listener.onAdReady(ad);
            });
        }

        /** Reports opened, the impression, what the kind adds (shown or rewarded), then closed. */
        void show(BiConsumer<L, AdInfo> kind) {
            AdInfo info = ad;
            L l = listener;
            ad = null;
            if (l == null) return;
            if (info == null) {
                l.onAdShowFailed(new IronSourceError(509, "No ads to show"), null);
                return;
            }
            main.post(() -> {
                l.onAdOpened(info);
                reportImpression(info);
                kind.accept(l, info);
                l.onAdClosed(info);
            });
        }
    }
}
