/*
 * Builds the OpenRTB JSON body of one bid and tracks the units waiting in it through the timer
 * base class. A bidder calls startBody, writes its impression fields, calls finishImpression, then
 * adds any further top-level objects with the other writers and must close the root object itself,
 * since none of these methods ends it. uniqueId becomes the request id and price the floor.
 */
package com.velvovik.internal.bidding;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import com.velvovik.internal.services.Services;

import com.velvovik.internal.mediation.WeakUnitTimer;
import com.velvovik.mediation.bidding.BidResponse;

import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONStringer;

/** One bid request of a bidding round: the units asked wait here with a timeout. */
public class BidRequest extends WeakUnitTimer {
    public final Context context;
    /**
     * A random UUID made once per request and written as the root "id".
     */
    public final String uniqueId = UUID.randomUUID().toString();
    /** The price to beat. */
    public double price;

    public BidRequest(Context context) {
        this.context = context;
    }

    /** The unit starts bidding; it times out unless its answer comes first. */
    public final void attach(BidResponse unit) {
        schedule(unit);
    }

    /**
     * Opens an OpenRTB request: the root with id and currency, the imp array and its one imp
     * object with the secure flag; the bidder then writes the impression and closes it with
     * finishImpression.
     */
    public final JSONStringer startBody(int secure) throws JSONException {
        JSONStringer body = new JSONStringer().object();
        body.key("id").value(uniqueId);
        // The currency array has the one entry USD, the same currency used for the floor.
        body.key("cur").array().value("USD").endArray();
        // The imp array and its object are left open here; writeImpression and the size writers
        // add to that object until finishImpression closes both.
        body.key("imp").array().object();
        body.key("id").value("1");
        body.key("secure").value(secure);
        return body;
    }

    /** The impression's placement, the network's SDK and version, and the floor price. */
    public final void writeImpression(String placement, String network, String sdkVersion, JSONStringer imp) throws JSONException {
        imp.key("tagid").value(placement);
        imp.key("displaymanager").value(network);
        imp.key("displaymanagerver").value(sdkVersion);
        // A price of 0 or below writes no floor; with price 1.5 the imp gets bidfloor 1.5 and
        // bidfloorcur USD.
        if (price > 0.0) {
            imp.key("bidfloor").value(price);
            imp.key("bidfloorcur").value("USD");
        }
    }

    /** The screen size in dp as w and h. */
    public final void writeDisplaySize(JSONStringer object) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels over density, rounded: 1080 px at density 2.75 is 392.7, written as 393.
        object.key("w").value(Math.round(metrics.widthPixels / metrics.density));
        object.key("h").value(Math.round(metrics.heightPixels / metrics.density));
    }

    /** A native impression: the main image size, 1200x627 when large, else 320x50. */
    public static void addNativeSize(boolean large, JSONStringer object) throws JSONException {
        object.key("w").value(large ? 1200 : 320);
        object.key("h").value(large ? 627 : 50);
    }

    /** A banner of exactly the ad size. */
    public static void addBannerSize(ads.AdSize size, JSONStringer object) throws JSONException {
        object.key("w").value(size.width);
        object.key("h").value(size.height);
    }

    /** Closes the imp object and array and writes the device. */
    public static void finishImpression(JSONStringer body) throws JSONException {
        // The device object is a sibling of imp on the root, so the root stays open for later keys
        // and must be ended by the caller.
        body.endObject().endArray();
        body.key("device").object();
        body.key("os").value("android");
        body.key("osv").value(Build.VERSION.RELEASE);
        body.key("make").value(Build.MANUFACTURER);
        body.key("model").value(Build.MODEL);
        body.key("language").value(Locale.getDefault().getLanguage());
        body.endObject();
    }

    /** The app's bundle, name and version. */
    public final void writeApp(JSONStringer app) throws JSONException {
        ApplicationInfo info = context.getApplicationInfo();
        app.key("bundle").value(context.getPackageName());
        app.key("name").value(String.valueOf(context.getPackageManager().getApplicationLabel(info)));
        try {
            // A failed package lookup leaves ver out; bundle and name are already written.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            app.key("ver").value(packageInfo.versionName);
        } catch (Exception e) {
            // No version to send.
        }
    }

    /** The user's test-mode flag. */
    public static void writeUser(JSONStringer user) throws JSONException {
        // The flag is nested as user.ext.test: 1 in test-ad mode, 0 otherwise.
        user.key("ext").object().key("test").value(Services.testAdMode ? 1 : 0).endObject();
    }
}
