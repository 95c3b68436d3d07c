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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD }

    private static final Map<String, ISDemandOnlyBannerLayout> demandOnlyBanners = new HashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final List<ImpressionDataListener> impressionListeners = new ArrayList<>();
    private static LevelPlayInterstitialListener interstitialListener;
    private static LevelPlayRewardedVideoManualListener rewardedListener;
    private static AdInfo interstitial;
    private static AdInfo rewarded;
    private static int auctions;

    private IronSource() {
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity, ISBannerSize size) {
        return new ISDemandOnlyBannerLayout(activity, size);
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout banner, String instanceId) {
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
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        main.post(() -> {
            interstitial = new AdInfo("auction-" + (++auctions), "IronSource");
            if (interstitialListener != null) interstitialListener.onAdReady(interstitial);
        });
    }

    public static boolean isInterstitialReady() {
        return interstitial != null;
    }

    public static void showInterstitial(Activity activity) {
        AdInfo info = interstitial;
        LevelPlayInterstitialListener listener = interstitialListener;
        interstitial = null;
        if (listener == null) return;
        if (info == null) {
            listener.onAdShowFailed(new IronSourceError(509, "No ads to show"), null);
            return;
        }
        main.post(() -> {
            listener.onAdOpened(info);
            reportImpression(info);
            listener.onAdShowSucceeded(info);
            listener.onAdClosed(info);
        });
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener listener) {
        rewardedListener = listener;
    }

    public static void loadRewardedVideo() {
        main.post(() -> {
            rewarded = new AdInfo("auction-" + (++auctions), "IronSource");
            if (rewardedListener != null) rewardedListener.onAdReady(rewarded);
        });
    }

    public static boolean isRewardedVideoAvailable() {
        return rewarded != null;
    }

    public static void showRewardedVideo(Activity activity) {
        AdInfo info = rewarded;
        LevelPlayRewardedVideoManualListener listener = rewardedListener;
        rewarded = null;
        if (listener == null) return;
        if (info == null) {
            listener.onAdShowFailed(new IronSourceError(509, "No ads to show"), null);
            return;
        }
        main.post(() -> {
            listener.onAdOpened(info);
            reportImpression(info);
            listener.onAdRewarded(new Placement(), info);
            listener.onAdClosed(info);
        });
    }

    public static void addImpressionDataListener(ImpressionDataListener listener) {
        if (!impressionListeners.contains(listener)) impressionListeners.add(listener);
    }

    public static void removeImpressionDataListener(ImpressionDataListener listener) {
        impressionListeners.remove(listener);
    }

    private static void reportImpression(AdInfo info) {
        ImpressionData data = new ImpressionData(info.getAuctionId(), info.getAdNetwork(), "DefaultInstance", 0.001, "BID");
        for (ImpressionDataListener listener : new ArrayList<>(impressionListeners)) {
            listener.onImpressionSuccess(data);
        }
    }
}
