/*
 * Tests the AdMob adapters through AgentHarness. It covers creating and loading interstitial,
 * banner and rewarded agents, and the order of the events each one reports. It also checks the
 * impression revenue added to Services, how AdMob load error codes map to the SDK's failure codes,
 * and how a native ad is bound into the SDK's native view. The last test covers the forwarders
 * that pass AdMob callbacks to the app's wrapper listeners. AdapterTestSupport.settle() runs after
 * each step that may finish on the main thread.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import ads.AdSize;
import ads.AdType;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.play.core.assetpacks.MediationUtils;
import com.mbridge.msdk.out.MBridgeIds;
import com.velvovik.adapters.admob.AdMobBannerAgent;
import com.velvovik.adapters.admob.AdMobFullScreenAgent;
import com.velvovik.adapters.admob.AdMobNativeAd;
import com.velvovik.adapters.admob.AdMobRewardedLoadCallback;
import com.velvovik.adapters.admob.FullScreenCallbackForwarder;
import com.velvovik.adapters.admob.InterstitialLoadForwarder;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.sdk.nativead.NativeAdView2;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rewardrequest.RewardLoadRequest;
import wrappersv1.InterstitialAdWrapperV1;
import wrappersv2.FullScreenAdWrapperV2;

@RunWith(RobolectricTestRunner.class)
public class AdMobAdapterTest {
    @Test
    public void interstitialLoadsAndShowsWithItsPaidRevenue() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        MediationAdAgent agent = harness.load(harness.create("AdMob"));
        assertEquals("interstitial-admob-inter", agent.creativeId);
        // Services.impressionRevenue is a running total shared across tests, so the check measures
        // the change across show, here 1000.
        long revenue = Services.impressionRevenue;
        harness.show(agent);
        // Events are recorded in order, and "shown" carries the network name.
        assertEquals("[loaded, shown AdMob, impression, complete, closed]", harness.events.toString());
        assertEquals(1000, Services.impressionRevenue - revenue);
    }

    @Test
    public void bannerLoadsAnAdViewThatCountsItsImpressionOnScreen() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent agent = (BannerAgent) harness.load(harness.create("AdMob"));
        assertEquals("[loaded]", harness.events.toString());
        assertTrue(agent.getView() instanceof AdView);
        assertEquals("banner-admob-banner", agent.creativeId);
        agent.setContentListener(harness.content());
        long revenue = Services.impressionRevenue;
        // Attaching the banner's view to the activity puts it on screen so it can count its
        // impression, and settle then runs the pending work.
        harness.activity.setContentView(agent.getView());
        AdapterTestSupport.settle();
        assertEquals(1000, Services.impressionRevenue - revenue);
    }

    @Test
    public void loadErrorsBecomeFailureCodes() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        // An empty unit id fails to load and is reported as code 3 with No fill.
        harness.load(new AdMobFullScreenAgent("", 0));
        assertEquals("[failed 3 No fill]", harness.events.toString());
        // network 2, no fill 3 and 9, refused request or app id 6, anything else internal 0
        int[][] codes = {{2, 2}, {3, 3}, {9, 3}, {1, 6}, {8, 6}, {0, 0}};
        for (int[] code : codes) {
            // Each code gets a new agent set up with the harness and is then given the load
            // failure directly, so errorCode reflects only that code; for example AdMob 9 becomes
            // 3.
            MediationAdAgent agent = new AdMobFullScreenAgent("unit", 0);
            agent.setup(harness, 1.0, agent.info);
            MediationUtils.onAdLoadFailed(agent, new LoadAdError(code[0], "e", "test"));
            AdapterTestSupport.settle();
            assertEquals("AdMob code " + code[0], code[1], agent.errorCode);
        }
    }

    @Test
    public void mintegralBidRewardedVideoGrantsItsRewardThroughTheAdMobFullScreenAgent() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Rewarded);
        // The Mintegral ids go through the same full-screen agent: the creative id is built from
        // the unit, and "shown" carries an empty network name.
        MediationAdAgent agent = harness.load(new AdMobFullScreenAgent(new MBridgeIds("place", "unit", "token"), 3));
        assertEquals("request-unit", agent.creativeId);
        harness.show(agent);
        assertEquals("[loaded, shown , impression, complete, closed]", harness.events.toString());
    }

    @Test
    public void nativeAdIsBoundIntoTheSdkNativeView() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        NativeAd ad = new TestNativeAd();
        // The wrapper copies fields such as the advertiser from the native ad.
        AdMobNativeAd data = new AdMobNativeAd(ad);
        assertEquals("Advertiser", data.advertiser);
        NativeAdView2 view = data.createAdView(new AdMobBannerAgent("unit", false), AdSize.BANNER);
        AdapterTestSupport.settle();
        // The SDK view holds an AdMob NativeAdView as its first child. The checks show the ad is
        // set on it, the headline view is registered, and the media view sits inside the SDK's
        // media container.
        NativeAdView adView = (NativeAdView) view.getChildAt(0);
        assertSame(ad, adView.getNativeAd());
        assertSame(view.getHeadlineView(), adView.getHeadlineView());
        assertSame(view.getMediaView().getChildAt(0), adView.getMediaView());
    }

    @Test
    public void forwardersPassLoadsAndShowsToTheAppWrappers() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Interstitial);
        StringBuilder log = new StringBuilder();
        InterstitialAdWrapperV1 wrapper = new InterstitialAdWrapperV1(new Listener(log));
        // The wrapper's load listener is set, so a successful load logs "loaded" from the listener
        // and then "ready".
        wrapper.loadListener = () -> log.append("ready ");
        InterstitialAd.load(harness.app, "unit", new AdRequest.Builder().build(), new InterstitialLoadForwarder(wrapper, 1));
        AdapterTestSupport.settle();
        wrapper.adHolder.ad.show(harness.activity);
        AdapterTestSupport.settle();

        RewardLoadRequest request = new RewardLoadRequest(new Listener(log),
                new FullScreenCallbackForwarder(new FullScreenAdWrapperV2(new Listener(log)), 4));
        // The empty unit id makes this rewarded load fail with 3. The click and the show failure
        // that follow are sent straight to the forwarder, which passes them to the wrapper's
        // listener.
        RewardedAd.load(harness.app, "", new AdRequest.Builder().build(), new AdMobRewardedLoadCallback(request, 4));
        AdapterTestSupport.settle();
        request.fullScreenCallback.onAdClicked();
        request.fullScreenCallback.onAdFailedToShowFullScreenContent(new AdError(1, "Shown", "test"));
        // The interstitial gives "loaded ready opened impression closed". The rewarded part adds
        // "failed 3", "clicked" and "show failed 1".
        assertEquals("loaded ready opened impression closed failed 3 clicked show failed 1 ", log.toString());
    }

    /**
     * One class implements all three listener interfaces and appends a token for each callback to
     * a shared log, so one string records the combined order.
     */
    static final class Listener implements InterstitialAdWrapperV1.Listener, FullScreenAdWrapperV2.Listener,
            RewardLoadRequest.Listener {
        final StringBuilder log;

        Listener(StringBuilder log) {
            this.log = log;
        }

        public void onAdLoaded() {
            log.append("loaded ");
        }

        public void onAdFailedToLoad(int code, String message) {
            log.append("failed ").append(code).append(' ');
        }

        public void onAdFailedToShow(int code, String message) {
            log.append("show failed ").append(code).append(' ');
        }

        public void onAdOpened() {
            log.append("opened ");
        }

        public void onAdImpression() {
            log.append("impression ");
        }

        public void onAdClicked() {
            log.append("clicked ");
        }

        public void onAdClosed() {
            log.append("closed ");
        }
    }

    /** A loaded native ad with a headline and media content. */
    static final class TestNativeAd extends NativeAd {
        public String getHeadline() {
            return "Headline";
        }

        public String getBody() {
            return "Body";
        }

        public String getCallToAction() {
            return "Install";
        }

        public Image getIcon() {
            return null;
        }

        public Double getStarRating() {
            return 4.5;
        }

        public String getAdvertiser() {
            return "Advertiser";
        }

        public String getStore() {
            return "Store";
        }

        public String getPrice() {
            return "Free";
        }

        public MediaContent getMediaContent() {
            return new MediaContent() {
                public float getAspectRatio() {
                    return 1.5f;
                }

                public boolean hasVideoContent() {
                    return false;
                }

                public Drawable getMainImage() {
                    return new ColorDrawable(0xff336699);
                }
            };
        }

        public List<Image> getImages() {
            return Collections.emptyList();
        }

        public void destroy() {
        }
    }
}
