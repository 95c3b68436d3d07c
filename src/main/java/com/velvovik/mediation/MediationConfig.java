/*
 * JSON-backed network settings whose required getters treat a missing, zero or empty value as
 * absent and throw MediationException naming the key, without declaring it. Prefixed helpers read
 * per-format keys, and static helpers map ad type ids 1, 2 and 4 to RTB placement key names.
 */
package com.velvovik.mediation;

import com.velvovik.internal.bidding.CrossMediationUnit;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MediationConfig extends JSONObject {
    public MediationConfig() {
    }

    public MediationConfig(String json) throws JSONException {
        super(json);
        Intrinsics.checkNotNullParameter(json, "json");
    }

    @Override
    public final Object opt(String name) {
        // A null name returns null without reaching the JSON lookup.
        return name == null ? null : super.opt(name);
    }

    @Override
    public final int getInt(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Zero counts as missing, so a stored 0 throws just like an absent key: {"timeout":0}
        // makes getInt("timeout") fail with "ID not found with key timeout".
        int value = this.optInt(name, 0);
        if (value == 0) {
            throw sneakyThrow(new MediationException(name, 0));
        } else {
            return value;
        }
    }

    @Override
    public final long getLong(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        long value = this.optLong(name, 0L);
        if (value == 0L) {
            throw sneakyThrow(new MediationException(name, 0));
        } else {
            return value;
        }
    }

    @Override
    public final String getString(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String res = this.optString(name, "");
        Intrinsics.checkNotNullExpressionValue(res, "res");
        // Only a non-empty string is returned; an absent key and an empty value both throw.
        if ((res.length() == 0) ^ true) {
            return res;
        } else {
            throw sneakyThrow(new MediationException(name, 0));
        }
    }

    public final String getBannerValue(String key) {
        // For example, getBannerValue("id") reads the key banner_id and throws if it is missing or
        // empty.
        return this.getString("banner_" + key);
    }

    public final String getInterValue(String key) {
        return this.getString("inter_" + key);
    }

    public final String getRewardValue(String key) {
        return this.getString("reward_" + key);
    }

    public final CrossMediationUnit createBidder(NetworkInfo data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // No bidder is made when the mediation field is empty or equals "cas"; any other value is
        // passed to CrossMediationUnit as the mediation name.
        String mediation = this.optString("mediation");
        Intrinsics.checkNotNullExpressionValue(mediation, "mediation");
        return mediation.length() == 0 || Intrinsics.areEqual(mediation, "cas") ? null : new CrossMediationUnit(data, mediation);
    }

    /**
     * For type 1 the banner height picks the key: over 249 with MREC allowed gives banner_rtbMREC;
     * otherwise over 89, width at least 728 and leaderboard allowed gives banner_rtbLEAD;
     * otherwise over 49 gives banner_rtb. A 320x50 request yields banner_rtb. A null size, a
     * banner 49 or lower, or an unknown type give null.
     */
    public static String getRtbPlacementName(int adType, ads.AdSize bannerSize, boolean mrecAllowed, boolean leaderboardAllowed) {
        String name = null;
        switch (adType) {
            case 1:
                if (bannerSize != null) {
                    int height = bannerSize.height;
                    if (mrecAllowed && height > 249) {
                        name = "banner_rtbMREC";
                    } else if (leaderboardAllowed && height > 89 && bannerSize.width >= 728) {
                        name = "banner_rtbLEAD";
                    } else {
                        name = height > 49 ? "banner_rtb" : null;
                    }
                }
                break;
            case 2:
                name = "inter_rtb";
                break;
            case 4:
                name = "reward_rtb";
        }

        return name;
    }

    public static String getNativeRtbName(int adType) {
        String name;
        switch (adType) {
            case 1:
                name = "banner_native_rtb";
                break;
            case 2:
                name = "inter_native_rtb";
                break;
            case 4:
                name = "reward_native_rtb";
                break;
            default:
                name = null;
        }

        return name;
    }

    // Throws a checked exception from methods that do not declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable pass through unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
