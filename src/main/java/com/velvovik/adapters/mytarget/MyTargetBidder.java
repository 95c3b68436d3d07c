/*
 * Builds a JSON bid request for one numeric slot, posts it, and turns a won bid into a display
 * agent for that slot. requestBid first checks that the device has an IP address. It then writes
 * an impression whose body depends on the format, the native flag and the configured height: a
 * native object, an interstitial banner plus video, video alone, or a sized banner. App, user and
 * ext objects follow before the body is posted. On a win, sendNotice keeps the win URL on this
 * object rather than letting the base class send it. createAgent picks a banner, native banner or
 * fullscreen agent and passes this bidder to it.
 */
package com.velvovik.adapters.mytarget;

import com.applovin.exoplayer2.l.b0_2;
import com.velvovik.adapters.MyTargetAdapter;
import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.internal.services.ServiceConfig;
import com.velvovik.internal.services.Services;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BidInfo;
import com.velvovik.mediation.bidding.BidBase;
import com.velvovik.mediation.bidding.BidResponse;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

import ads.AdSize;
import kotlin.jvm.internal.Intrinsics;

public final class MyTargetBidder extends BidResponse {

    public MyTargetBidder(int format, NetworkInfo data, int slotId, AdSize sizeSettings,
                          MyTargetAdapter adapter, boolean useNativeFormat) {
        // The slot number also serves as the base class's placement id string, e.g. slot 123
        // becomes "123".
        super(format, data, String.valueOf(slotId));
        this.slotId = slotId;
        this.sizeSettings = sizeSettings;
        this.adapter = adapter;
        this.useNativeFormat = useNativeFormat;
    }

    public final int slotId;
    /**
     * Set only by sendNotice on a win, to null when no bid info exists, and cleared at the start
     * of each requestBid.
     */
    public String winNoticeUrl;
    public final AdSize sizeSettings;
    public final MyTargetAdapter adapter;
    /**
     * When true, the native object is requested whatever the format, and createAgent picks the
     * native banner agent for format 1.
     */
    public final boolean useNativeFormat;

    @Override
    public void sendNotice(BidBase notice) {
        Intrinsics.checkNotNullParameter(notice, "notice");

        // Code 0 marks a won auction; any other code leaves the stored win URL as it was.
        boolean won = notice.code == 0;
        String winNoticeUrl = null;
        if (won) {
            BidInfo bidInfo = this.bidInfo;
            if (bidInfo != null) {
                // The URL is built from the bid info's session id and the notice's price.
                winNoticeUrl = bidInfo.buildUrl("burl", bidInfo.sessionId, notice.price, 0);
            }
            this.winNoticeUrl = winNoticeUrl;
        }
        // The base sends no win URL: this one goes out when the ad shows (showAd).
        super.winNoticeUrl = null;
        super.sendNotice(notice);
    }

    @Override
    public double getPrice() {
        // A fixed price is reported when the flag is set and the bid has no price.
        if (bidInfo != null
                && Intrinsics.areEqual(Services.testAdMode, Boolean.TRUE)
                && super.getPrice() == 0.0) {
            return 9.9;
        }
        return super.getPrice();
    }

    @Override
    public void requestBid(BidRequest request) throws JSONException {
        ServiceConfig config = Services.config;
        // Either address family is enough; with neither, the bid fails at once and no body is
        // built.
        boolean hasIp = config.ipv4 != null || config.ipv6 != null;
        if (!hasIp) {
            fail("Ip Address can not be null");
            return;
        }

        // The token must be non-null; it is sent later in user.ext as buyeruid.
        String buyerId = c7.f_2.a(request.context);
        Intrinsics.checkNotNullExpressionValue(buyerId, "getBidderToken(request.context)");
        // Drops any win URL left from an earlier auction before the new bid goes out.
        winNoticeUrl = null;

        // Opens the body and the impression object that the media objects below go into;
        // finishImpression closes it.
        JSONStringer jsonStringer = request.startBody(0);
        request.writeImpression(placementId, "myTarget", "5.17.0", jsonStringer);

        AdSize adSize = sizeSettings;
        // Only the height of the configured size steers the branch below; with no size it is null.
        Integer size = adSize == null ? null : adSize.height;
        // The native flag or format 8 always gets a native object. The flag passed is true when
        // the height is unknown or over 180, e.g. height 250 gives true and 50 gives false.
        if (useNativeFormat || format == 8) {
            JSONStringer nativeKey = jsonStringer.key("native");
            Intrinsics.checkNotNullExpressionValue(nativeKey, "key(\"native\")");
            JSONStringer nativeObject = nativeKey.object();
            Intrinsics.checkNotNullExpressionValue(nativeObject, "`object`()");
            BidRequest.addNativeSize(size == null || size > 180, nativeObject);
            Intrinsics.checkNotNullExpressionValue(nativeKey.endObject(), "endObject()");
        } else if (size == null) {
            if (format == 2) {
                JSONStringer bannerKey = jsonStringer.key("banner");
                Intrinsics.checkNotNullExpressionValue(bannerKey, "key(\"banner\")");
                JSONStringer banner = bannerKey.object();
                Intrinsics.checkNotNullExpressionValue(banner, "`object`()");
                banner.key("pos").value(7L);
                request.writeDisplaySize(banner);
                Intrinsics.checkNotNullExpressionValue(bannerKey.endObject(), "endObject()");
                jsonStringer.key("instl").value(1L);
            }
            JSONStringer videoKey = jsonStringer.key("video");
            Intrinsics.checkNotNullExpressionValue(videoKey, "key(\"video\")");
            JSONStringer video = videoKey.object();
            Intrinsics.checkNotNullExpressionValue(video, "`object`()");
            request.writeDisplaySize(video);
            JSONStringer mimesKey = video.key("mimes");
            Intrinsics.checkNotNullExpressionValue(mimesKey, "key(\"mimes\")");
            JSONStringer mimes = mimesKey.array();
            Intrinsics.checkNotNullExpressionValue(mimes, "array()");
            mimes.value("video/mp4");
            Intrinsics.checkNotNullExpressionValue(mimesKey.endArray(), "endArray()");
            video.key("minduration").value(5L);
            b0_2.i(video, "maxduration", 60L, "companiontype").value(1L);
            JSONStringer protocolsKey = video.key("protocols");
            Intrinsics.checkNotNullExpressionValue(protocolsKey, "key(\"protocols\")");
            JSONStringer protocols = protocolsKey.array();
            Intrinsics.checkNotNullExpressionValue(protocols, "array()");
            protocols.value(3L);
            protocols.value(4L);
            Intrinsics.checkNotNullExpressionValue(protocolsKey.endArray(), "endArray()");
            // Skipping is disallowed (0) for format 4 and allowed (1) for any other format in this
            // branch.
            video.key("skip").value(format == 4 ? 0L : 1L);
            JSONStringer companionAdKey = b0_2.i(video, "pos", 7L, "companionad");
            Intrinsics.checkNotNullExpressionValue(companionAdKey, "key(\"companionad\")");
            JSONStringer companionAds = companionAdKey.array();
            Intrinsics.checkNotNullExpressionValue(companionAds, "array()");
            JSONStringer companionAd = companionAds.object();
            Intrinsics.checkNotNullExpressionValue(companionAd, "`object`()");
            // The companion ad reuses the impression id as its own id.
            JSONStringer readObject = companionAd.key("id").value(impressionId);
            JSONStringer btype = readObject.key("btype");
            Intrinsics.checkNotNullExpressionValue(btype, "key(\"btype\")");
            JSONStringer btypes = btype.array();
            Intrinsics.checkNotNullExpressionValue(btypes, "array()");
            btypes.value(4L);
            Intrinsics.checkNotNullExpressionValue(btype.endArray(), "endArray()");
            readObject.key("pos").value(4L);
            Intrinsics.checkNotNullExpressionValue(companionAds.endObject(), "endObject()");
            Intrinsics.checkNotNullExpressionValue(companionAdKey.endArray(), "endArray()");
            Intrinsics.checkNotNullExpressionValue(videoKey.endObject(), "endObject()");
        } else {
            // A known size on a non-native request yields only a banner sized from the configured
            // size.
            JSONStringer sizedBannerKey = jsonStringer.key("banner");
            Intrinsics.checkNotNullExpressionValue(sizedBannerKey, "key(\"banner\")");
            JSONStringer sizedBanner = sizedBannerKey.object();
            Intrinsics.checkNotNullExpressionValue(sizedBanner, "`object`()");
            BidRequest.addBannerSize(adSize, sizedBanner);
            Intrinsics.checkNotNullExpressionValue(sizedBannerKey.endObject(), "endObject()");
        }

        // The impression must be closed before the app object is written at the request's top
        // level.
        BidRequest.finishImpression(jsonStringer);
        String id = this.adapter.getAppID();
        Intrinsics.checkNotNullParameter(id, "id");
        jsonStringer.key("app").object();
        jsonStringer.key("id").value(id);
        request.writeApp(jsonStringer);
        jsonStringer.endObject();

        // These pairs are written into user.ext after the consent flag; test is 1 in test-ad mode
        // and 0 otherwise.
        kotlin.Pair[] values = {new kotlin.Pair("test", Services.testAdMode ? 1 : 0), new kotlin.Pair("buyeruid", buyerId)};
        jsonStringer.key("user").object();
        JSONStringer userId = jsonStringer.key("id");
        // A non-empty user id wins. Otherwise the first non-null of config.deviceId, config.gaid
        // and config.oaid is used, and that can still be null.
        boolean hasUserId = Services.userId.length() > 0;
        if (hasUserId) {
            userId.value(Services.userId);
        } else {
            String deviceId = config.deviceId;
            if (deviceId == null && (deviceId = config.gaid) == null) {
                deviceId = config.oaid;
            }
            userId.value(deviceId);
        }
        JSONStringer userExtKey = jsonStringer.key("ext");
        Intrinsics.checkNotNullExpressionValue(userExtKey, "key(\"ext\")");
        JSONStringer userExt = userExtKey.object();
        Intrinsics.checkNotNullExpressionValue(userExt, "`object`()");
        // consent is written only under the gdpr regulation and only when a stored answer exists:
        // true gives "1" and false gives "0".
        if (Intrinsics.areEqual((String) Services.consentState.regulation, "gdpr")) {
            Boolean complyGDPR = Services.consentState.find("");
            if (complyGDPR != null) {
                userExt.key("consent").value(complyGDPR ? "1" : "0");
            }
        }
        for (kotlin.Pair nameValue : values) {
            userExt.key((String) nameValue.getFirst()).value(nameValue.getSecond());
        }
        Intrinsics.checkNotNullExpressionValue(userExtKey.endObject(), "endObject()");
        jsonStringer.endObject();
        JSONStringer extKey = jsonStringer.key("ext");
        Intrinsics.checkNotNullExpressionValue(extKey, "key(\"ext\")");
        JSONStringer ext = extKey.object();
        Intrinsics.checkNotNullExpressionValue(ext, "`object`()");
        // The adapter's getSspId value goes into the top-level ext as pid.
        ext.key("pid").value(Integer.valueOf(this.adapter.getSspId()));
        Intrinsics.checkNotNullExpressionValue(extKey.endObject(), "endObject()");

        // Closes the outer request object. The endpoint can be replaced through the
        // mytarget.bid.url system property.
        JSONStringer complete = jsonStringer.endObject();
        String post = complete.toString();
        Intrinsics.checkNotNullExpressionValue(post, "body.toString()");
        sendBidRequest(System.getProperty("mytarget.bid.url", "https://ad.mail.ru/api/bid"), post);
    }

    @Override
    public String getBidId() {
        // Returns the id field of the bid JSON, or an empty string when that field is absent
        // (optString). Returns null when there is no bid info or JSON.
        BidInfo bidInfo = this.bidInfo;
        if (bidInfo != null) {
            JSONObject jSONObject = bidInfo.json;
            if (jSONObject != null) {
                return jSONObject.optString("id");
            }
        }
        return null;
    }

    @Override
    public MediationAdAgent createAgent() {
        MediationAdAgent agent;
        int slotId = this.slotId;
        // Format 1 maps to a banner or native banner agent, and 2 and 4 to the fullscreen agent
        // with mode 0 or 1. Any other format throws.
        switch (format) {
            case 1:
                if (useNativeFormat) {
                    agent = new MyTargetNativeBannerAdapter(slotId, this);
                } else {
                    agent = new MyTargetBannerAdapter(slotId, this);
                }
                break;
            case 2:
                agent = new MyTargetFullscreenAdapter(slotId, this, 0);
                break;
            case 4:
                agent = new MyTargetFullscreenAdapter(slotId, this, 1);
                break;
            default:
                throw new errors.NotSupportedError(0);
        }

        return agent;
    }

}
