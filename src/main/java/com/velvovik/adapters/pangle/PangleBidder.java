/*
 * Bids for a placement by loading the ad itself and reading the price the loaded ad reports. It
 * then reports the win or loss to that ad's client-bidding object. requestBid creates the agent
 * for the format, binds it and starts loading with this bidder as the load listener. onAgentLoaded
 * turns the reported price into bid info before the base class continues. createAgent returns that
 * already bound agent, so requestBid must run first.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.consent.MediaStreamExtractor;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BidInfo;
import com.velvovik.mediation.bidding.BidBase;
import com.velvovik.mediation.bidding.BidResponse;

import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class PangleBidder extends BidResponse {

    public PangleBidder(int format, NetworkInfo data, String placementId, boolean useNativeFormat) {
        super(format, data, placementId);
        this.isNativeFormat = useNativeFormat;
    }

    /**
     * Chooses between the native and banner agents for format 1 only.
     */
    public final boolean isNativeFormat;

    @Override
    public void sendNotice(BidBase notice) {
        try {
            Intrinsics.checkNotNullParameter(notice, "notice");

            // Notices reach the SDK only when the agent implements PangleBiddingAd and still holds
            // its ad; otherwise the notice is finished with nothing sent.
            PangleBiddingAd biddingAd = this.agent instanceof PangleBiddingAd
                    ? (PangleBiddingAd) this.agent : null;
            PAGClientBidding bidding = biddingAd != null ? biddingAd.getClientBidding() : null;
            if (bidding == null) {
                new JSONObject().put("error", "Bid client is null");
                notice.onNoticeFinished();
                return;
            }

            boolean won = notice.code == 0;
            double price = notice.price;
            if (won) {
                bidding.win(price);
                notice.onNoticeFinished();
            } else {
                // Loss reasons: codes 102 and 103 both become "102", 100 and 2 pass through, and
                // any other code becomes "1".
                String reason = "1";
                switch (notice.code) {
                    case 102:
                    case 103:
                        reason = "102";
                        break;
                    case 100:
                        reason = "100";
                        break;
                    case 2:
                        reason = "2";
                        break;
                }
                // Known network names map to short ids, e.g. "MAX" and "AppLovin" both become
                // "applovin". Any other name is lower-cased in the English locale, so "Unity"
                // becomes "unity". A null name throws from the switch and is rethrown below.
                String id = notice.network;
                switch (id) {
                    case "MAX":
                    case "AppLovin":
                        id = "applovin";
                        break;
                    case "Facebook":
                        id = "fan";
                        break;
                    case "AdMob":
                        id = "admob";
                        break;
                    case "IronSource":
                        id = "is";
                        break;
                    case "Tapjoy":
                        id = "tapjoy";
                        break;
                    default:
                        Locale locale = Locale.ENGLISH;
                        Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                        id = id.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(id, "this as java.lang.String).toLowerCase(locale)");
                }
                bidding.loss(price, reason, id);
                complete();
            }
        } catch (Throwable th) {
            // Any exception, checked or not, propagates unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onAgentLoaded(MediationAdAgent agent) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        // Load callbacks from any agent other than the bound one are ignored.
        if (!Intrinsics.areEqual(this.agent, agent)) return;

        PangleBiddingAd biddingAd = agent instanceof PangleBiddingAd ? (PangleBiddingAd) agent : null;
        PangleAd pangleAd = biddingAd != null ? biddingAd.getPangleAd() : null;
        Map<String, Object> extraInfo = pangleAd != null ? pangleAd.getMediaExtraInfo() : null;
        // Missing extra info or a non-numeric price fails the bid instead of completing the load.
        if (extraInfo == null) {
            onBidFailed(new MediaStreamExtractor(0, "Loaded but ad info is null", null));
            return;
        }

        Object data = extraInfo.get("price");
        Number number = data instanceof Number ? (Number) data : null;
        if (number == null) {
            onBidFailed(new MediaStreamExtractor(0, "Loaded but price is null", null));
            return;
        }
        double price = number.doubleValue();
        // A zero, negative or NaN price still loads, at priority 2 and the bidder's bidPrice, or
        // 0.001 when that is not positive. For example, price 0 with bidPrice 0 bids 0.001. A
        // positive price bids at priority 1 with that price.
        if (!(price > 0.0)) {
            agent.logError("Loaded with unknown price");
            priority = 2;
            double v = this.bidPrice;
            if (!(v > 0.0)) {
                v = 0.001;
            }
            bidInfo = new BidInfo(v);
        } else {
            priority = 1;
            bidInfo = new BidInfo(price);
        }
        // Runs only after bidInfo is set, so the base class sees the price.
        super.onAgentLoaded(agent);
    }

    @Override
    public void requestBid(BidRequest request) {
        MediationAdAgent agent;
        String placementId = this.placementId;
        switch (format) {
            case 1:
                if (isNativeFormat) {
                    agent = new PangleNativeLoader(placementId);
                } else {
                    agent = new PangleBannerAgent(placementId);
                }
                break;
            case 2:
                agent = new PangleInterstitialAgent(placementId);
                break;
            case 4:
                agent = new PangleRewardedAd(placementId);
                break;
            default:
                fail("Not supported format");
                return;

        }
        // Binding and setting the listener come before markLoading, so onAgentLoaded can match
        // this agent.
        bindAgent(agent, getCallback());
        agent.setLoadListener(this);
        agent.markLoading();
    }

    @Override
    public MediationAdAgent createAgent() {
        MediationAdAgent agent = this.agent;
        // Throws when requestBid never bound an agent, e.g. for an unsupported format.
        Intrinsics.checkNotNull(agent);
        return agent;
    }

    @Override
    public boolean isReady() {
        // Readiness needs the base state plus a bound agent that is itself ready.
        return super.isReady() && this.agent != null && this.agent.isReady();
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
