/*
 * Static state shared across the SDK, with no instances. setMediation must install the
 * ActivityProvider first: getMetaData and startConsentFlow read its context, and addRevenue and
 * isAppPaused skip their work without it. startConsentFlow loads the stored privacy statuses, sets
 * consent.output to the running flow task and queues the next step with deferUntilReady.
 * onConsentFlowFinished later hands every queued task to SdkBase.execute. addRevenue keeps the
 * impression count and the revenue total, in micros, both in memory and in preferences.
 */
package com.velvovik.internal.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.velvovik.internal.consent.ConsentDialogFlow;
import com.velvovik.internal.consent.ConsentFlowTask;
import com.velvovik.internal.consent.MediaStreamExtractor;
import com.velvovik.internal.consent.UmpConsentFlow;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.mediation.MediationHost;
import com.velvovik.sdk.base.SdkBase;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import ads.ConsentFlow;
import config.RemoteConfig;
import storage.ConfigStorage;

/** The SDK's shared state: app context, managers, consent, network, session and revenue. */
public final class Services {
    /** The app's context and activities; set by setMediation. */
    public static ActivityProvider activityProvider;
    /** The device's addresses and ids for server bids, and the app's user id ("" when unset). */
    public static final ServiceConfig config = new ServiceConfig();
    public static String userId = "";
    /** Managers by id, held weakly. */
    public static final HashMap<String, WeakReference<AdsManagerImpl>> managers = new HashMap<>();
    /** The consent flow holder; its output is the running consent step. */
    public static MediaStreamExtractor consent = new MediaStreamExtractor();
    public static final ConsentState consentState = new ConsentState();
    public static final PrivacyState privacy = new PrivacyState();
    /** Set once the consent flow has been started in this process. */
    public static boolean consentStarted;
    public static NetworkStateManager network = new NetworkStateManager(null, null);
    public static final HashMap<String, String> mediationExtras = new HashMap<>();
    public static final DeviceInfo deviceInfo = new DeviceInfo();
    public static final Analytics analytics = new Analytics();
    public static final ImpressionState impressionState = new ImpressionState();
    /**
     * US symbols always give '.' as the separator: 2.0 formats as 2.00, and 0.0012345678 as
     * 0.001235.
     */
    public static final DecimalFormat formatForPrice = new DecimalFormat("0.00####", DecimalFormatSymbols.getInstance(Locale.US));
    /** Null until the device is checked against the test-device list. */
    public static Boolean isTestDevice;
    public static boolean testAdMode;
    public static Boolean integrationMode;
    public static SessionState session;
    /** Impressions and their revenue in micros, kept across launches. */
    public static int impressionDepth;
    public static long impressionRevenue;
    /** The priority every agent reports. */
    public static int defaultPriority;

    private static final ArrayList<Runnable> deferred = new ArrayList<>();

    private Services() {
    }

    public static void setMediation(MediationHost host) {
        // Any other host type leaves the current provider unchanged.
        if (host instanceof ActivityProvider) {
            activityProvider = (ActivityProvider) host;
        }
    }

    /** A manifest meta-data value of the app, or null. */
    public static String getMetaData(String key) {
        try {
            // Without a provider this call throws; the catch below turns that, like a missing
            // package, into null.
            Context context = activityProvider.getContext();
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data != null ? data.get(key) : null;
            return value != null ? value.toString() : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * While a consent flow is running the task waits for its end (true is returned); otherwise it
     * may run now.
     */
    public static boolean deferUntilReady(Runnable task) {
        synchronized (deferred) {
            // A null output means no flow is running, so the caller runs the task itself.
            if (consent.output == null) {
                return false;
            }
            // contains uses equals, so the same task queued twice runs only once.
            if (!deferred.contains(task)) {
                deferred.add(task);
            }
            return true;
        }
    }

    /**
     * Starts the consent flow the builder asks for, once per process: UMP where the app names an
     * AdMob application id, else the built-in dialog. The stored decision is read first; next runs
     * once the flow has finished. False when no flow was started.
     */
    public static boolean startConsentFlow(Object manager, ConsentFlow flow, Runnable next) {
        if (flow == null || !flow.enabled || consentStarted) {
            return false;
        }
        // Set before any other step, so a second call returns false even if this one throws later.
        consentStarted = true;
        Context context = activityProvider.getContext();
        SharedPreferences preferences = ConfigStorage.getPreferences(context);
        // Both fields get the same stored gdpr value, 0 when none was saved.
        consentState.status = privacy.gdprStatus = preferences.getInt("privacy_gdpr", 0);
        privacy.ccpaStatus = preferences.getInt("privacy_ccpa", 0);
        RemoteConfig.manager = manager;
        // The presence of the AdMob APPLICATION_ID meta-data alone picks UMP; its value is not
        // checked.
        ConsentFlowTask task = getMetaData("com.google.android.gms.ads.APPLICATION_ID") != null
                ? new UmpConsentFlow(flow, context) : new ConsentDialogFlow(flow);
        // Must be set before deferUntilReady, which queues only when output is non-null; set
        // later, next would not be queued and would never run.
        consent.output = task;
        deferUntilReady(next);
        // startFlow runs later through SdkBase.post, so this method returns true before the flow
        // begins.
        SdkBase.post(() -> task.startFlow(context));
        return true;
    }

    /** The consent flow has ended: the tasks that waited for it run. */
    public static void onConsentFlowFinished() {
        ArrayList<Runnable> tasks;
        synchronized (deferred) {
            // The list is copied and cleared under the lock and the tasks are submitted after it,
            // so a task that calls deferUntilReady cannot block on or change the list being
            // walked.
            tasks = new ArrayList<>(deferred);
            deferred.clear();
        }
        for (Runnable task : tasks) {
            SdkBase.execute(task);
        }
    }

    /** Counts one impression worth valueUsd; the totals are kept in the SDK's preferences. */
    public static void addRevenue(double valueUsd) {
        impressionDepth++;
        // Stored as micros: 0.001235 USD adds 1235, with Math.round rounding to the nearest micro.
        impressionRevenue += Math.round(valueUsd * 1000000.0);
        ActivityProvider provider = activityProvider;
        // Without a provider, the totals change only in memory.
        if (provider != null) {
            ConfigStorage.getPreferences(provider.getContext()).edit()
                    .putInt("prefs_impression_depth", impressionDepth)
                    .putLong("prefs_impression_revenue", impressionRevenue)
                    .apply();
        }
    }

    public static boolean isAppPaused() {
        ActivityProvider provider = activityProvider;
        // False when no provider is installed.
        return provider != null && provider.isPaused();
    }
}
