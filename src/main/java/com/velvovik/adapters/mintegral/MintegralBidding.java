/*
 * Runs one header-bidding slot in one of two modes chosen by the constructor: mode 0 asks the
 * Mintegral BidManager for a bid, and mode 1 builds a JSON bid request carrying a Vungle bid token
 * and posts it to an HTTP endpoint. The same fields hold different things per mode, so every
 * method switches on mode before touching them. A caller calls requestBid, then gets the answer
 * through the listener callbacks or the base-class request, then reports win or loss through
 * sendNotice, and finally calls createAgent to get an agent that renders the ad.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;
import android.os.Handler;

import com.applovin.exoplayer2.l.b0_2;
import com.velvovik.adapters.adcolony.AdColonyBannerAgent;
import com.velvovik.adapters.admob.AdMobFullScreenAgent;
import com.velvovik.adapters.vungle.VungleBannerAd;
import com.velvovik.adapters.vungle.VungleRewardedAd;
import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.consent.MediaStreamExtractor;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BidBase;
import com.velvovik.mediation.bidding.BidResponse;
import com.velvovik.sdk.base.SdkBase;
import com.mbridge.msdk.mbbid.out.BannerBidRequestParams;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBridgeIds;
import com.vungle.warren.Vungle;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collection;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import errors.NotSupportedError;

/**
 * Bidding unit shared by two networks: mode 0 bids through Mintegral, mode 1 bids through Vungle RTB.
 */
public final class MintegralBidding extends BidResponse implements BidListennning {
    public static final int DEFAULT_KIND;
    static {
        DEFAULT_KIND = 0;
    }

    /**
     * Mode 0 stores the Mintegral BidResponsed here, which sendNotice casts back. Mode 1 stores
     * the endpoint id from the constructor, which requestBid appends to the bid URL.
     */
    public Object bidResponse;
    /**
     * Mode 0 holds the application context captured by requestBid for win and loss notices. Mode 1
     * holds the version string from the constructor, which is passed to writeImpression.
     */
    public Object context;
    /**
     * In mode 0, set by every requestBid and cleared once a win or loss notice goes out, so each
     * bid notifies at most once. In mode 1, fixed by the constructor, and it selects a native
     * impression and the native-style agent.
     */
    public boolean noticePending;
    /**
     * A BannerSize in mode 0, where null means no banner dimensions are sent. The publisher id
     * string in mode 1.
     */
    public final Object extra;
    /**
     * The MBridgeIds in mode 0, or the app id string in mode 1.
     */
    public final Serializable source;
    public final int mode;

    @Override
    public final void reset() {
        // Only mode 0 drops bidResponse, because in mode 1 that field holds the endpoint id that
        // later requests still need.
        switch (mode) {
            case 0:
                super.reset();
                this.bidResponse = null;
                return;
            default:
                super.reset();
                return;
        }
    }

    public MintegralBidding(int format, NetworkInfo data, MBridgeIds mbIds, BannerSize bannerSize) {
        super(format, data, mbIds.getUnitId());
        this.mode = 0;
        this.source = mbIds;
        this.extra = bannerSize;
    }

    @Override
    public final void sendNotice(BidBase notice) {
        // Code 0 means a win. Any other code is a loss, and code 2 is reported as a timeout.
        try {
            switch (mode) {
                case 0: {
                    int code = notice.code;
                    if (code == 0) {
                        // A repeated win is not re-sent to the Mintegral bid.
                        if (!this.noticePending) {
                            JSONObject object = new JSONObject();
                            object.put("warning", "Notice already send");
                        } else {
                            this.noticePending = false;
                            BidResponsed bid = (BidResponsed) this.bidResponse;
                            if (bid != null) {
                                bid.sendWinNotice((Context) this.context);
                            } else {
                                JSONObject object = new JSONObject();
                                object.put("error", "Bid is null");
                            }
                        }
                        // The notice is finished on every win path, including the repeated and
                        // null-bid cases, so the caller is never left waiting.
                        notice.onNoticeFinished();
                    } else {
                        long expiresAt = this.expiresAt;
                        // A loss is sent only when no expiry is set (0) or the expiry has already
                        // passed. For example, if expiresAt is now+5000 ms the loss is ignored and
                        // the bid stays usable, but if it is now-1 it is sent and the bid is
                        // reset.
                        if (!(expiresAt != 0L && expiresAt >= System.currentTimeMillis())) {
                            this.noticePending = false;
                            BidLossCode lossCode = code == 2 ? BidLossCode.bidTimeOut() : BidLossCode.bidPriceNotHighest();
                            BidResponsed bid = (BidResponsed) this.bidResponse;
                            if (bid != null) {
                                bid.sendLossNotice((Context) this.context, lossCode);
                            }
                            reset();
                        }
                    }
                    return;
                }
                default:
                    super.sendNotice(notice);
                    return;
            }
        } catch (Throwable thrown) {
            // Rethrows checked errors such as JSONException from put without wrapping them,
            // because this method does not declare them.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void requestBid(BidRequest request) throws JSONException {
        Context requestContext = request.context;
        Object extra = this.extra;
        Serializable source = this.source;
        switch (mode) {
            case 0: {
                MBridgeIds ids = (MBridgeIds) source;
                // Clears any token left from an earlier bid before a new one starts.
                ids.setBidToken("");
                // Arms the one-shot notice for this new bid.
                noticePending = true;
                context = requestContext.getApplicationContext();
                String floor;
                // The floor is sent with two decimals and an English locale so the decimal mark is
                // always a dot, e.g. price 1.256 gives "1.26". A price of 0 or less sends no
                // floor.
                if (request.price > 0.0) {
                    floor = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(request.price);
                } else {
                    floor = null;
                }
                BannerSize size = (BannerSize) extra;
                BidManager bidManager = size != null
                        ? new BidManager(new BannerBidRequestParams(ids.getPlacementId(), ids.getUnitId(), floor,
                        size.getWidth(), size.getHeight()))
                        : new BidManager(ids.getPlacementId(), ids.getUnitId(), floor);
                // The result comes back through onSuccessed or onFailed below.
                bidManager.setBidListener(this);
                bidManager.bid();
                return;
            }
            default: {
                Handler handler = SdkBase.handler;
                MediaStreamExtractor error;
                // Offline ends as error 2. An uninitialized Vungle SDK fails at once with index 0.
                if (!Services.network.isConnected()) {
                    error = new MediaStreamExtractor(2, "Not connection");
                } else {
                    if (!Vungle.isInitialized()) {
                        fail(0, -1, "Not initialized");
                        return;
                    }
                    Collection<String> validPlacements = Vungle.getValidPlacements();
                    // When the SDK reports no valid placements, the membership check is skipped
                    // and the request goes ahead.
                    boolean hasPlacements = !validPlacements.isEmpty();
                    String placement = placementId;
                    if (hasPlacements && !validPlacements.contains(placement)) {
                        error = new MediaStreamExtractor(6, "Invalid placement id");
                    } else {
                        String bidToken = Vungle.getAvailableBidTokens(requestContext, placement, 0);
                        // Tokens shorter than 10 characters, null included, fall through to the
                        // "Bid token is empty" failure.
                        if (bidToken != null && bidToken.length() != 0 && bidToken.length() >= 10) {
                            // JSONStringer needs every object and array it opens to be closed in
                            // reverse order, or it throws JSONException. Each endObject below
                            // pairs with the object opened just above it.
                            JSONStringer body = request.startBody(1);
                            request.writeImpression(placement, "Vungle", (String) context, body);
                            JSONStringer ext = body.key("ext").object();
                            JSONStringer vungle = ext.key("vungle").object();
                            vungle.key("bid_token").value(bidToken);
                            vungle.endObject();
                            ext.endObject();
                            int adType;
                            // Format 8, or a true noticePending flag, sends an empty native
                            // impression. Format 1 sends an interstitial banner. Any other format
                            // sends a video impression.
                            if (!noticePending && (adType = this.format) != 8) {
                                if (adType == 1) {
                                    JSONStringer bannerKey = b0_2.i(body, "instl", 1L, "banner");
                                    JSONStringer banner = bannerKey.object();
                                    request.writeDisplaySize(banner);
                                    b0_2.i(banner, "pos", 7L, "topframe").value(1L);
                                    JSONStringer bannerExt = banner.key("ext").object();
                                    bannerExt.key("placementtype").value("interstitial");
                                    bannerExt.key("playableonly").value(false);
                                    bannerExt.key("allowscustomclosebutton").value(false);
                                    bannerExt.endObject();
                                    banner.key("btype").array().value(4L).endArray();
                                    banner.key("battr").array().value(1L).value(2L).endArray();
                                    bannerKey.endObject();
                                } else {
                                    JSONStringer videoKey = body.key("video");
                                    JSONStringer video = videoKey.object();
                                    request.writeDisplaySize(video);
                                    video.key("mimes").array().value("video/mp4").endArray();
                                    video.key("protocols").array().value(2L).value(5L).endArray();
                                    video.key("skip").value(1L);
                                    video.key("skipmin").value(6L);
                                    b0_2.i(video, "skipafter", 5L, "minduration").value(0L);
                                    b0_2.i(video, "maxduration", 60L, "linearity").value(1L);
                                    b0_2.i(video, "minbitrate", 250L, "maxbitrate").value(9999L);
                                    JSONStringer playback = b0_2.i(video, "boxingallowed", 1L, "playbackmethod");
                                    playback.array().value(1L).value(2L).value(3L).value(4L);
                                    playback.endArray();
                                    video.key("delivery").array().value(2L).endArray();
                                    video.key("pos").value(7L);
                                    videoKey.endObject();
                                }
                            } else {
                                JSONStringer nativeKey = body.key("native");
                                nativeKey.object();
                                nativeKey.endObject();
                            }
                            // The impression must be finished before the app and user sections are
                            // added at the request's top level.
                            BidRequest.finishImpression(body);
                            JSONStringer appKey = body.key("app");
                            JSONStringer app = appKey.object();
                            app.key("id").value((String) source);
                            JSONStringer publisher = app.key("publisher");
                            publisher.object().key("id").value((String) extra);
                            publisher.endObject();
                            request.writeApp(app);
                            appKey.endObject();
                            JSONStringer userKey = body.key("user");
                            JSONStringer user = userKey.object();
                            BidRequest.writeUser(user);
                            userKey.endObject();
                            JSONStringer result = body.endObject();
                            // The base URL can be replaced through the system property. The
                            // endpoint id held in bidResponse is appended to it.
                            String url = System.getProperty("vungle.bid.url", "https://rtb.ads.vungle.com/bid/t/") + this.bidResponse;
                            sendBidRequest(url, result.toString());
                            return;
                        }
                        error = new MediaStreamExtractor(2, "Bid token is empty");
                    }
                }
                // Only the offline, invalid-placement and short-token paths reach here, each with
                // its own error index.
                fail(error.index, -1, (String) error.data);
                return;
            }
        }
    }

    @Override
    public final MediationAdAgent createAgent() {
        int mode = this.mode;
        int adType = this.format;
        switch (mode) {
            case 0: {
                Serializable source = this.source;
                MediationAdAgent agent;
                // Mode 0: format 4 gives a full-screen agent with kind 3 and format 2 gives one
                // with kind 2. Format 1 gives a banner agent when a size was given, or a native
                // loader otherwise. Other formats throw.
                if (adType != 1) {
                    if (adType != 2) {
                        if (adType != 4) {
                            throw new NotSupportedError(0);
                        }
                        agent = new AdMobFullScreenAgent((MBridgeIds) source, 3);
                    } else {
                        agent = new AdMobFullScreenAgent((MBridgeIds) source, 2);
                    }
                } else {
                    BannerSize bannerSize = (BannerSize) this.extra;
                    agent = bannerSize != null ? new AdColonyBannerAgent((MBridgeIds) source, bannerSize)
                            : new MintegralNativeAdLoader((MBridgeIds) source);
                }
                return agent;
            }
            default: {
                String adMarkup = getAdMarkup();
                // Mode 1 needs the markup from the bid response, and a missing markup throws
                // NullPointerException here.
                Objects.requireNonNull(adMarkup);
                String placement = placementId;
                MediationAdAgent agent;
                if (adType != 1) {
                    // Formats 2 and 4 share the rewarded agent. Format 1 follows the same
                    // noticePending flag that chose a native impression in requestBid.
                    if (adType != 2 && adType != 4) {
                        throw new NotSupportedError(0);
                    }
                    agent = new VungleRewardedAd(placement, adMarkup);
                } else {
                    agent = noticePending ? new AdColonyBannerAgent(placement, adMarkup, 3)
                            : new VungleBannerAd(placement, adMarkup);
                }
                return agent;
            }
        }
    }

    @Override
    public final boolean isReady() {
        switch (mode) {
            case 0:
                // In mode 0 the slot is ready only once a bid object has been stored in
                // bidResponse.
                return super.isReady() && this.bidResponse != null;
            default:
                return super.isReady();
        }
    }

    /**
     * Mode 1 constructor, which reuses the generic fields to hold the request's string settings
     * (see the field comments).
     */
    public MintegralBidding(int format, NetworkInfo data, String placementId, String appId, String publisherId, String endPointId, String vungleVersion, boolean noticePending) {
        super(format, data, placementId);
        this.mode = 1;
        this.source = appId;
        this.extra = publisherId;
        this.bidResponse = endPointId;
        this.context = vungleVersion;
        this.noticePending = noticePending;
    }

    @Override
    public final void onFailed(String message) {
        // Failure is handed off through SdkBase.post with the message and no response, so it is
        // handled there and not on the caller's thread.
        SdkBase.post(new androidx.room.e_2(11, message, this, null));
    }

    @Override
    public final void onSuccessed(BidResponsed responsed) {
        // Success goes through the same post with the response attached and a fixed message.
        SdkBase.post(new androidx.room.e_2(11, "Loaded empty bid", this, responsed));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
