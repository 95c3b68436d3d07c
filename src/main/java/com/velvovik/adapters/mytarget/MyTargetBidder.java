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

/**
 * Bid response that builds a JSON bid request with OpenRTB field names for one slot, then creates
 * the display agent that matches the format.
 */
public final class MyTargetBidder extends BidResponse {

    public MyTargetBidder(int format, NetworkInfo data, int slotId, AdSize sizeSettings,
                          MyTargetAdapter adapter, boolean useNativeFormat) {
        // The slot id doubles as the placement id in decimal text, e.g. slot 12345 becomes
        // "12345".
        super(format, data, String.valueOf(slotId));
        this.slotId = slotId;
        this.sizeSettings = sizeSettings;
        this.adapter = adapter;
        this.useNativeFormat = useNativeFormat;
    }

    public final int slotId;
    public String winNoticeUrl;
    public final AdSize sizeSettings;
    public final MyTargetAdapter adapter;
    public final boolean useNativeFormat;

    @Override
    public void sendNotice(BidBase notice) {
        Intrinsics.checkNotNullParameter(notice, "notice");

        // Reason 0 marks a won auction, and only then is a win URL built from the cleared price.
        // On a loss the stored URL is left as it was.
        boolean won = notice.code == 0;
        String winNoticeUrl = null;
        if (won) {
            BidInfo bidInfo = this.bidInfo;
            if (bidInfo != null) {
                winNoticeUrl = bidInfo.buildUrl("burl", bidInfo.sessionId, notice.price, 0);
            }
            this.winNoticeUrl = winNoticeUrl;
        }
        // The base sends no win URL: this one goes out when the ad shows (showAd).
        super.winNoticeUrl = null;
        // The URL is stored before the base handling runs, so it is already set when that handling
        // starts.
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
        // Either IP family is enough. With neither, the bid fails before any JSON is started.
        boolean hasIp = config.ipv4 != null || config.ipv6 != null;
        if (!hasIp) {
            fail("Ip Address can not be null");
            return;
        }

        String buyerId = c7.f_2.a(request.context);
        Intrinsics.checkNotNullExpressionValue(buyerId, "getBidderToken(request.context)");
        // Clears a win URL left from an earlier auction so it cannot carry over to this bid.
        winNoticeUrl = null;

        JSONStringer jsonStringer = request.startBody(0);
        request.writeImpression(placementId, "myTarget", "5.17.0", jsonStringer);

        AdSize adSize = sizeSettings;
        Integer size = adSize == null ? null : adSize.height;
        // Format 8 or the native flag always selects native, whatever the size. The size flag is
        // true when the size is unknown or its id is above 180, e.g. id 250 gives true and id 50
        // gives false.
        if (useNativeFormat || format == 8) {
            JSONStringer key2 = jsonStringer.key("native");
            Intrinsics.checkNotNullExpressionValue(key2, "key(\"native\")");
            JSONStringer json = key2.object();
            Intrinsics.checkNotNullExpressionValue(json, "`object`()");
            BidRequest.addNativeSize(size == null || size > 180, json);
            Intrinsics.checkNotNullExpressionValue(key2.endObject(), "endObject()");
        } else if (size == null) {
            if (format == 2) {
                JSONStringer key3 = jsonStringer.key("banner");
                Intrinsics.checkNotNullExpressionValue(key3, "key(\"banner\")");
                JSONStringer json2 = key3.object();
                Intrinsics.checkNotNullExpressionValue(json2, "`object`()");
                json2.key("pos").value(7L);
                request.writeDisplaySize(json2);
                Intrinsics.checkNotNullExpressionValue(key3.endObject(), "endObject()");
                jsonStringer.key("instl").value(1L);
            }
            JSONStringer key4 = jsonStringer.key("video");
            Intrinsics.checkNotNullExpressionValue(key4, "key(\"video\")");
            JSONStringer json3 = key4.object();
            Intrinsics.checkNotNullExpressionValue(json3, "`object`()");
            request.writeDisplaySize(json3);
            JSONStringer key5 = json3.key("mimes");
            Intrinsics.checkNotNullExpressionValue(key5, "key(\"mimes\")");
            JSONStringer json4 = key5.array();
            Intrinsics.checkNotNullExpressionValue(json4, "array()");
            json4.value("video/mp4");
            Intrinsics.checkNotNullExpressionValue(key5.endArray(), "endArray()");
            json3.key("minduration").value(5L);
            b0_2.i(json3, "maxduration", 60L, "companiontype").value(1L);
            JSONStringer key6 = json3.key("protocols");
            Intrinsics.checkNotNullExpressionValue(key6, "key(\"protocols\")");
            JSONStringer json5 = key6.array();
            Intrinsics.checkNotNullExpressionValue(json5, "array()");
            json5.value(3L);
            json5.value(4L);
            Intrinsics.checkNotNullExpressionValue(key6.endArray(), "endArray()");
            // Format 4 is sent with skip=0 and every other fullscreen format with skip=1.
            json3.key("skip").value(format == 4 ? 0L : 1L);
            JSONStringer key7 = b0_2.i(json3, "pos", 7L, "companionad");
            Intrinsics.checkNotNullExpressionValue(key7, "key(\"companionad\")");
            JSONStringer json6 = key7.array();
            Intrinsics.checkNotNullExpressionValue(json6, "array()");
            JSONStringer json7 = json6.object();
            Intrinsics.checkNotNullExpressionValue(json7, "`object`()");
            // The companion ad reuses this bid's impression id.
            JSONStringer readObject = json7.key("id").value(impressionId);
            JSONStringer btype = readObject.key("btype");
            Intrinsics.checkNotNullExpressionValue(btype, "key(\"btype\")");
            JSONStringer json8 = btype.array();
            Intrinsics.checkNotNullExpressionValue(json8, "array()");
            json8.value(4L);
            Intrinsics.checkNotNullExpressionValue(btype.endArray(), "endArray()");
            readObject.key("pos").value(4L);
            Intrinsics.checkNotNullExpressionValue(json6.endObject(), "endObject()");
            Intrinsics.checkNotNullExpressionValue(key7.endArray(), "endArray()");
            Intrinsics.checkNotNullExpressionValue(key4.endObject(), "endObject()");
        } else {
            // A known size with a non-native format is sent as a banner of exactly that size.
            JSONStringer key8 = jsonStringer.key("banner");
            Intrinsics.checkNotNullExpressionValue(key8, "key(\"banner\")");
            JSONStringer json9 = key8.object();
            Intrinsics.checkNotNullExpressionValue(json9, "`object`()");
            BidRequest.addBannerSize(adSize, json9);
            Intrinsics.checkNotNullExpressionValue(key8.endObject(), "endObject()");
        }

        BidRequest.finishImpression(jsonStringer);
        String id = this.adapter.getAppID();
        Intrinsics.checkNotNullParameter(id, "id");
        jsonStringer.key("app").object();
        jsonStringer.key("id").value(id);
        request.writeApp(jsonStringer);
        jsonStringer.endObject();

        kotlin.Pair[] values = {new kotlin.Pair("test", Services.testAdMode ? 1 : 0), new kotlin.Pair("buyeruid", buyerId)};
        jsonStringer.key("user").object();
        JSONStringer userId = jsonStringer.key("id");
        // Id order is the app user id when non-empty, then device id, then GAID, then OAID. If all
        // of them are absent the id is written as null.
        boolean hasUserId = Services.userId.length() > 0;
        if (hasUserId) {
            userId.value(Services.userId);
        } else {
            String str = config.deviceId;
            if (str == null && (str = config.gaid) == null) {
                str = config.oaid;
            }
            userId.value(str);
        }
        JSONStringer key10 = jsonStringer.key("ext");
        Intrinsics.checkNotNullExpressionValue(key10, "key(\"ext\")");
        JSONStringer json11 = key10.object();
        Intrinsics.checkNotNullExpressionValue(json11, "`object`()");
        // Consent is sent only under a GDPR consent state and only when a value is found, as "1"
        // for true and "0" for false.
        if (Intrinsics.areEqual((String) Services.consentState.regulation, "gdpr")) {
            Boolean complyGDPR = Services.consentState.find("");
            if (complyGDPR != null) {
                json11.key("consent").value(complyGDPR ? "1" : "0");
            }
        }
        // The buyer token is written into user.ext, next to any consent flag.
        for (kotlin.Pair nameValue : values) {
            json11.key((String) nameValue.getFirst()).value(nameValue.getSecond());
        }
        Intrinsics.checkNotNullExpressionValue(key10.endObject(), "endObject()");
        jsonStringer.endObject();
        // This second ext belongs to the request root, not to user, and carries the adapter's SSP
        // id as pid.
        JSONStringer key11 = jsonStringer.key("ext");
        Intrinsics.checkNotNullExpressionValue(key11, "key(\"ext\")");
        JSONStringer json12 = key11.object();
        Intrinsics.checkNotNullExpressionValue(json12, "`object`()");
        json12.key("pid").value(Integer.valueOf(this.adapter.getSspId()));
        Intrinsics.checkNotNullExpressionValue(key11.endObject(), "endObject()");

        // Closes the root opened by beginJson. Every key, object and array above must be balanced
        // before this point.
        JSONStringer complete = jsonStringer.endObject();
        String post = complete.toString();
        Intrinsics.checkNotNullExpressionValue(post, "body.toString()");
        sendBidRequest(System.getProperty("mytarget.bid.url", "https://ad.mail.ru/api/bid"), post);
    }

    /**
     * Takes the "id" of the bid response JSON. It is an empty string when the key is missing and
     * null when no response is held.
     */
    @Override
    public String getBidId() {
        BidInfo bidInfo = this.bidInfo;
        if (bidInfo != null) {
            JSONObject jSONObject = bidInfo.json;
            if (jSONObject != null) {
                return jSONObject.optString("id");
            }
        }
        return null;
    }

    /**
     * The agent type follows the format, and the native flag matters only for format 1. Any other
     * format throws.
     */
    @Override
    public MediationAdAgent createAgent() {
        MediationAdAgent agent;
        int slotId = this.slotId;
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
