/*
 * Runs one fetch of a manager's mediation config and ends by applying a config or scheduling
 * itself again. The URL adds the manager id and the enabled-type mask as query parameters; a 200
 * answer is parsed with Gson, stamped with an expiry, saved through ConfigStorage under the
 * manager id, and applied. Any failure, a non-200 code included, falls back to the manager's
 * current config if it lists networks.
 */
package com.velvovik.internal;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.google.android.play.core.assetpacks.SdkHelpers;
import com.velvovik.internal.impl.AdsManagerImpl;
import com.velvovik.internal.impl.ManagerTask;
import com.velvovik.sdk.base.SdkBase;

import config.RemoteConfig;

import java.net.HttpURLConnection;
import java.net.URL;

import storage.ConfigStorage;

/**
 * Fetches a manager's mediation config from the config endpoint (system property
 * velvovik.config.url), stores it and applies it. Without an answer the manager's listeners hear
 * "No connection" and the request is tried again after the retry delay.
 */
public final class ConfigRequest implements Runnable {
    public static final String DEFAULT_URL = "https://adsdk.example/config";

    public final Context context;
    public final AdsManagerImpl manager;
    public final int enabledTypes;

    public ConfigRequest(Context context, AdsManagerImpl manager, int enabledTypes) {
        this.context = context;
        this.manager = manager;
        this.enabledTypes = enabledTypes;
    }

    public static String endpoint() {
        return System.getProperty("velvovik.config.url", DEFAULT_URL);
    }

    @Override
    public void run() {
        String managerId = SdkHelpers.managerId(manager);
        MediationConfig config;
        try {
            String url = Uri.parse(endpoint()).buildUpon()
                    .appendQueryParameter("id", managerId)
                    .appendQueryParameter("types", String.valueOf(enabledTypes))
                    .build().toString();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Both timeouts are 10 s, so a dead endpoint ends in the failure path rather than
            // holding the worker.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try {
                int code = connection.getResponseCode();
                if (code != 200) {
                    throw new IllegalStateException("Config response " + code);
                }
                config = new Gson().fromJson(ConfigStorage.read(connection.getInputStream()), MediationConfig.class);
            } finally {
                connection.disconnect();
            }
        } catch (Throwable e) {
            Log.w("CAS.AI", "Config request failed: " + e);
            MediationConfig stale = manager.config;
            if (stale != null && stale.providers != null && stale.providers.length > 0) {
                manager.applyConfig(stale);
            } else {
                // Without a usable older config the manager is told through task 20 and the
                // request is put back on the worker after the delay, so retries repeat until a
                // fetch succeeds or a config with networks is present.
                SdkBase.post(new ManagerTask(manager, 20, null, null));
                SdkBase.schedule(SdkHelpers.delayMillis(RemoteConfig.retryDelay), () -> SdkBase.execute(this));
            }
            return;
        }
        // An empty body parses to null; a default config is used then, so it is still stored and
        // applied.
        if (config == null) {
            config = new MediationConfig();
        }
        // The default ttl of 86400 s gives now plus 86,400,000 ms; a ttl of 0 gives now, which
        // isActual treats as expired once time moves on.
        config.expiresAt = System.currentTimeMillis() + config.ttl * 1000L;
        ConfigStorage.saveCachedConfig(context, managerId, new Gson().toJson(config));
        manager.applyConfig(config);
    }
}
