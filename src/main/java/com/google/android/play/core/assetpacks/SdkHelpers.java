/*
 * Gathers process-wide helpers for the mediation agents. getWrappers builds the adapter registry
 * once by reflection from WRAPPERS and caches it in a static field, and getWrapper reads through
 * it. The per-network mappers turn each SDK's load errors and impression data into failWithCode,
 * postFailure or updateRevenue calls on the agent.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cleversolutions.ads.AdsManager;
import com.velvovik.internal.consent.MediaStreamExtractor;
import com.velvovik.mediation.AdWrapper;
import com.velvovik.mediation.MediationAdAgent;
import com.velvovik.mediation.NativeAdData;
import com.velvovik.sdk.nativead.NativeAdView2;

import config.RemoteConfig;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** SDK helpers: the adapter wrapper registry, error texts, delays and logging. */
public final class SdkHelpers {
    /**
     * Wrapper classes the SDK looks for, by network name. An adapter that is in the build adds
     * its line here; missing classes are left out.
     */
    static final String[][] WRAPPERS = {
            {"PSVTarget", "com.velvovik.internal.lastpagead.PSVTargetWrapper"},
            {"AdMob", "com.velvovik.adapters.AdMobAdapter"},
            {"AppLovin", "com.velvovik.adapters.AppLovinAdapter"},
            {"Chartboost", "com.velvovik.adapters.ChartboostAdapter"},
            {"DTExchange", "com.velvovik.adapters.DTExchangeAdapter"},
            {"IronSource", "com.velvovik.adapters.IronSourceAdapter"},
            {"myTarget", "com.velvovik.adapters.MyTargetAdapter"},
            {"Pangle", "com.velvovik.adapters.PangleAdapter"},
            {"Tapjoy", "com.velvovik.adapters.TapjoyAdapter"},
            {"Mintegral", "com.velvovik.adapters.MintegralAdapter"},
            {"Unity", "com.velvovik.adapters.UnityAdapter"},
            {"Vungle", "com.velvovik.adapters.VungleAdapter"},
            {"Yandex", "com.velvovik.adapters.YandexAdapter"},
    };

    /** Wrappers by network name, made on first use; cleared in a second process. */
    public static Map<String, AdWrapper> wrappers;

    private SdkHelpers() {
    }

    /** All wrappers by network name. */
    public static synchronized Map<String, AdWrapper> getWrappers() {
        // Synchronized so two threads cannot build the registry at once; the map reaches the
        // static field only after the loop, and a null field is rebuilt on the next call.
        Map<String, AdWrapper> wrappers = SdkHelpers.wrappers;
        if (wrappers == null) {
            // LinkedHashMap keeps the WRAPPERS order, so callers iterating the registry see
            // networks in that order.
            wrappers = new LinkedHashMap<>();
            for (String[] entry : WRAPPERS) {
                try {
                    // Each adapter needs an accessible no-argument constructor; the instance is
                    // cast to AdWrapper, so a class of another type lands in the catch below.
                    wrappers.put(entry[0], (AdWrapper) Class.forName(entry[1]).getDeclaredConstructor().newInstance());
                } catch (ClassNotFoundException e) {
                    // The adapter is not in this build.
                } catch (Throwable e) {
                    // Logged as, e.g., "Create adapter Yandex failed: " plus the exception's class
                    // name, and that network is left out of the map.
                    logException(e, "Create adapter " + entry[0] + " failed: ", e);
                }
            }
            SdkHelpers.wrappers = wrappers;
        }
        return wrappers;
    }

    /** The wrapper of a network, or null when its adapter is not in the build. */
    public static AdWrapper getWrapper(String network) {
        // Null also for a name not in WRAPPERS; the first call may build the whole registry.
        return getWrappers().get(network);
    }

    /** Milliseconds of a remote delay: a number of seconds, or the retry delay of the settings. */
    public static long delayMillis(Object value) {
        // longValue cuts fractions: 30 gives 30000 and 2.7 gives 2000.
        if (value instanceof Number) {
            return ((Number) value).longValue() * 1000L;
        }
        if (value instanceof RemoteConfig) {
            // A settings object defers to its retryDelay under the same rules, so a numeric
            // retryDelay of 5 gives 5000.
            return delayMillis(((RemoteConfig) value).retryDelay);
        }
        // Null or any other type means no delay.
        return 0L;
    }

    /** The message of an error code. */
    public static String errorMessage(int code) {
        // Codes 3 and 1001 share the text "No fill"; an unlisted code such as 7 gives "Error code
        // 7".
        switch (code) {
            case 0:
                return "Internal error";
            case 1:
                return "Not ready";
            case 2:
                return "No internet connection";
            case 3:
                return "No fill";
            case 4:
                return "Reached cap";
            case 5:
                return "Not enough space";
            case 6:
                return "Invalid configuration";
            case 1001:
                return "No fill";
            case 1002:
                return "Manager is not initialized or ad type is disabled";
            case 1004:
                return "Not supported";
            case 2002:
                return "Another ad is already shown";
            case 2003:
                return "App is paused";
            default:
                return "Error code " + code;
        }
    }

    /** The id a manager is stored and configured under. */
    public static String managerId(Object manager) {
        // Throws ClassCastException for anything that is not an AdsManager.
        return ((AdsManager) manager).getManagerId();
    }

    /** The log tag of a component. */
    public static String logTag(String component) {
        // The component name is used as the tag unchanged.
        return component;
    }

    public static void logError(String component, String message, Throwable error) {
        Log.e(logTag(component), message, error);
    }

    public static void logDebug(String component, String format, Object arg) {
        // The format takes exactly one argument, so a format with more placeholders throws
        // MissingFormatArgumentException.
        Log.d(logTag(component), String.format(format, arg));
    }

    public static void logException(Throwable error, String message, Throwable cause) {
        // The message ends with the error's class name, not its text, and is always logged under
        // the CAS.AI tag with cause as the stack trace.
        Log.e("CAS.AI", message + error.getClass().getName(), cause);
    }

    /** Detaches a view from its parent. */
    public static void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        // A view with no parent, or with a parent that is not a ViewGroup, is left as is.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Lays out the native ad in the view: the ad-choices container with the data's media view
     * (its ad-choices mark), the icon, the texts and the media container with its native view; a
     * missing title is an error.
     */
    public static void layoutNativeAd(NativeAdView2 view, NativeAdData ad, ads.AdSize size) {
        // Checked before any view is built, so a rejected ad leaves view untouched; an empty title
        // is rejected like a null one.
        if (ad.title == null || ad.title.length() == 0) {
            throw new IllegalArgumentException("Native ad has no title");
        }
        Context context = view.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Both containers are always added, even when the data yields no child view, so their
        // fields on view are set after this runs.
        view.adChoicesView = new FrameLayout(context);
        View choices = ad.createMediaView(context);
        if (choices != null) view.adChoicesView.addView(choices);
        layout.addView(view.adChoicesView);
        view.iconView = new ImageView(context);
        if (ad.icon != null) view.iconView.setImageDrawable(ad.icon);
        layout.addView(view.iconView);
        // The array order fixes both the on-screen order of the texts and which field each lands
        // in below.
        String[] texts = {ad.sponsoredLabel, ad.title, ad.body, ad.callToAction};
        TextView[] textViews = new TextView[texts.length];
        for (int i = 0; i < texts.length; i++) {
            // A null text gets no view, leaving its slot in textViews null; e.g. with no body,
            // bodyView becomes null while the others are set.
            if (texts[i] != null) {
                TextView textView = new TextView(context);
                textView.setText(texts[i]);
                layout.addView(textView);
                textViews[i] = textView;
            }
        }
        view.adLabelView = textViews[0];
        view.headlineView = textViews[1];
        view.bodyView = textViews[2];
        view.callToActionView = textViews[3];
        view.mediaView = new FrameLayout(context);
        View media = ad.createNativeView(context);
        if (media != null) view.mediaView.addView(media);
        layout.addView(view.mediaView);
        // The vertical layout is attached last, after all children and fields are in place.
        view.addView(layout);
    }

    /**
     * A Mintegral error message as a failure: code 3 (no fill) for an empty answer or "no fill",
     * 2 for a network failure or timeout, 6 for ids the network does not know, else 0.
     */
    public static MediaStreamExtractor parseMintegralError(String message) {
        // Lower-casing with Locale.ROOT lets "No Fill" match whatever the device language.
        String text = message == null ? "" : message.toLowerCase(Locale.ROOT);
        int code;
        // The tests run in order, so a message naming both, like "network: no fill", counts as no
        // fill (3).
        if (text.contains("empty") || text.contains("no fill") || text.contains("no ads")) {
            code = 3;
        } else if (text.contains("network") || text.contains("timeout")) {
            code = 2;
        } else if (text.contains("unitid") || text.contains("placement") || text.contains("appkey")) {
            code = 6;
        } else {
            code = 0;
        }
        // A null message still yields a failure, with code 0 and the text "Unknown error".
        return new MediaStreamExtractor(code, message == null ? "Unknown error" : message);
    }

    /** A Yandex ad request. */
    public static com.yandex.mobile.ads.common.AdRequest createYandexRequest(MediationAdAgent agent) {
        return new com.yandex.mobile.ads.common.AdRequest.Builder().build();
    }

    /**
     * A Yandex load error as a failure: no fill 3, network error 2, a request the network refuses 6,
     * else 0 with the description.
     */
    public static void onYandexLoadError(MediationAdAgent agent, com.yandex.mobile.ads.common.AdRequestError error) {
        // Yandex's numbers are mapped by value: its 4 becomes 3 and its 3 becomes 2, so the two
        // numbering schemes must not be mixed up.
        switch (error.getCode()) {
            case 4:
                agent.failWithCode(3);
                break;
            case 3:
                agent.failWithCode(2);
                break;
            case 2:
                agent.postFailure(6, -1, error.getDescription());
                break;
            default:
                agent.postFailure(0, -1, error.getDescription());
                break;
        }
    }

    /**
     * A Yandex impression's revenue: the raw data's revenueUSD, precise (0) when its precision says
     * so, else estimated (1).
     */
    public static void onYandexImpression(MediationAdAgent agent, com.yandex.mobile.ads.common.ImpressionData data) {
        try {
            // Any failure here, such as raw data that is not JSON, is logged through the agent and
            // no revenue is reported.
            JSONObject json = new JSONObject(data.getRawData());
            String precision = json.optString("precision").toLowerCase(Locale.ROOT);
            // Missing fields fall back: no revenueUSD gives 0.0, and an absent precision gives
            // estimated (1); "PRECISE" also counts as precise after lower-casing.
            agent.updateRevenue(json.optDouble("revenueUSD", 0.0), precision.equals("precise") ? 0 : 1);
        } catch (Throwable e) {
            agent.logError("Impression revenue: " + e);
        }
    }

    /** A DT Exchange impression's revenue: its price per thousand impressions as a bid price (0). */
    public static void onExchangeImpression(MediationAdAgent agent, com.fyber.inneractive.sdk.external.ImpressionData data) {
        com.fyber.inneractive.sdk.external.ImpressionData.Pricing pricing = data.getPricing();
        if (pricing != null) {
            // Dividing by 1000 turns a per-thousand price into a per-impression one: 2.5 gives
            // 0.0025; without pricing nothing is reported.
            agent.updateRevenue(pricing.getValue() / 1000.0, 0);
        }
    }

    /**
     * A DT Exchange request error as a failure: no fill 3, connection problems 2, a spot the network
     * does not serve 6, else 0 with the code's name.
     */
    public static void onExchangeLoadError(MediationAdAgent agent, com.fyber.inneractive.sdk.external.InneractiveErrorCode error) {
        // Switching on a null error throws NullPointerException.
        switch (error) {
            case NO_FILL:
                agent.failWithCode(3);
                break;
            case CONNECTION_ERROR:
            case CONNECTION_TIMEOUT:
                agent.failWithCode(2);
                break;
            case ERROR_CONFIGURATION_MISMATCH:
            case ERROR_CONFIGURATION_NO_SUCH_SPOT:
            case SPOT_DISABLED:
            case UNSUPPORTED_SPOT:
                agent.postFailure(6, -1, error.name());
                break;
            // An uninitialized SDK is an internal error (0) with a fixed message instead of the
            // code's name.
            case SDK_NOT_INITIALIZED:
                agent.postFailure(0, -1, "Not initialized");
                break;
            default:
                agent.postFailure(0, -1, error.name());
                break;
        }
    }
}
