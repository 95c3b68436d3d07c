package com.velvovik.adapters.pangle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.velvovik.adapters.AdapterRun;
import com.velvovik.adapters.AgentRun;
import com.velvovik.sdk.nativead.NativeAdView2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PangleAdapterTest {
    @Test
    public void interstitialAndRewardedShow() throws Exception {
        AdapterRun run = new AdapterRun("Pangle", "{\"inter_id\":\"inter\",\"reward_id\":\"reward\"}");
        run.manager.loadInterstitial();
        run.manager.loadRewarded();
        AdapterRun.settle();
        run.manager.showInterstitial(run.activity, run);
        AdapterRun.settle();
        run.manager.showRewarded(run.activity, run);
        AdapterRun.settle();
        assertEquals("[ad_impression Pangle Pangle 0.002, shown Pangle, impression Pangle 0.0, complete, closed, "
                + "ad_impression Pangle Pangle 0.003, shown Pangle, impression Pangle 0.0, complete, closed]", run.events.toString());
    }

    @Test
    public void bannerAndNativeBannerGiveTheirViews() throws Exception {
        AgentRun banner = new AgentRun("Pangle", "{\"banner_id\":\"banner\"}", 1, ads.AdSize.MREC).load();
        assertEquals("[loaded]", banner.events.toString());
        assertEquals(250, ((com.velvovik.mediation.BannerAgent) banner.agent).getView().getMinimumHeight());
        assertTrue(banner.agent.creativeId.startsWith("pangle-"));

        AgentRun nativeBanner = new AgentRun("Pangle", "{\"banner_id\":\"banner\",\"banner_native\":1}", 1, ads.AdSize.BANNER).load();
        assertEquals("[loaded]", nativeBanner.events.toString());
        NativeAdView2 view = (NativeAdView2) ((com.velvovik.mediation.BannerAgent) nativeBanner.agent).getView();
        assertEquals("Pangle native ad", ((TextView) view.getHeadlineView()).getText().toString());
    }

    @Test
    public void loadErrorsMapToFailureCodes() throws Exception {
        AgentRun noFill = new AgentRun("Pangle", "{\"banner_id\":\"banner\"}", 1, ads.AdSize.BANNER);
        ((PangleBannerAgent) noFill.agent).onError(20001, "no ad");
        AgentRun network = new AgentRun("Pangle", "{\"inter_id\":\"x\"}", 2, null);
        ((PangleInterstitialAgent) network.agent).onError(-2, "network");
        AgentRun other = new AgentRun("Pangle", "{\"reward_id\":\"x\"}", 4, null);
        ((PangleRewardedAd) other.agent).onError(40006, "invalid slot");
        AdapterRun.settle();
        assertEquals("3 2 0", noFill.agent.errorCode + " " + network.agent.errorCode + " " + other.agent.errorCode);
    }
}
