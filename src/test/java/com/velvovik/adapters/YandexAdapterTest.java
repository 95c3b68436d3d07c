/*
 * Tests the Yandex native banner agent and the YandexNativeAdAdapter. Native ad assets are bound
 * into a NativeAdView2 wrapped around the SDK's NativeAdView, and an empty unit id fails as no
 * fill. The adapter fills its price, advertiser and sponsored label from the NativeAd assets, with
 * defaults where an asset is missing.
 */
package com.velvovik.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import ads.AdType;

import com.velvovik.adapters.yandex.YandexNativeAdAdapter;
import com.velvovik.adapters.yandex.YandexNativeBannerAgent;
import com.velvovik.mediation.BannerAgent;
import com.velvovik.sdk.nativead.NativeAdView2;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdAssets;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YandexAdapterTest {
    @Test
    public void nativeAdIsBoundIntoNativeAdView2() throws Exception {
        AgentHarness harness = new AgentHarness(AdType.Banner);
        BannerAgent agent = (BannerAgent) harness.load(new YandexNativeBannerAgent("yandex-native"));
        assertEquals("[loaded]", harness.events.toString());
        NativeAdView2 view = (NativeAdView2) agent.getView();
        assertEquals("Yandex native ad", view.getHeadlineView().getText().toString());
        // The ad label view shows "18+" here, the same value the adapter below gives as its
        // sponsored label.
        assertEquals("18+", view.getAdLabelView().getText().toString());
        // The last child of the NativeAdView2 is exactly a NativeAdView, not a subclass.
        assertSame(NativeAdView.class, view.getChildAt(view.getChildCount() - 1).getClass());
        // An empty unit id fails as "3 No fill" after the earlier load.
        harness.load(new YandexNativeBannerAgent(""));
        assertEquals("[loaded, failed 3 No fill]", harness.events.toString());

        NativeAdAssets assets = new NativeAdAssets();
        assets.price = "$1.99";
        // Only the price is set in the assets, so the advertiser and the sponsored label come from
        // the adapter's own defaults, "Yandex" and "18+".
        YandexNativeAdAdapter data = new YandexNativeAdAdapter(new NativeAd(assets), harness.app);
        assertEquals("$1.99", data.price);
        assertEquals("Yandex", data.advertiser);
        assertEquals("18+", data.sponsoredLabel);
    }
}
