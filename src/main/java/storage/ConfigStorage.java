/*
 * Reads and writes mediation configs as JSON. Fetched configs live in a private preferences file,
 * one key per manager id, and a fallback is read from a raw resource bundled with the app. Every
 * read goes through parse, which turns missing, empty or malformed JSON into null instead of
 * throwing, so callers only need a null check. The same file also stores the enabled ad types as
 * an int.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.velvovik.internal.MediationConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The SDK's preferences: the mediation config fetched per manager id, the enabled ad types; and
 * the config bundled with the app (raw resource mediation_config).
 */
public final class ConfigStorage {
    private ConfigStorage() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.velvovik.ads", Context.MODE_PRIVATE);
    }

    /** The config last fetched for the manager, or null. */
    public static MediationConfig readCachedConfig(Context context, String managerId) {
        // For example, manager id "demo" reads the key config_demo; a missing key gives null, and
        // parse returns null for it.
        String json = getPreferences(context).getString("config_" + managerId, null);
        return parse(json);
    }

    public static void saveCachedConfig(Context context, String managerId, String json) {
        // apply writes to disk in the background; later reads through the same preferences already
        // see the new value.
        getPreferences(context).edit().putString("config_" + managerId, json).apply();
    }

    /** The config shipped with the app, or null when it has none. */
    public static MediationConfig readBundledConfig(Context context, String managerId) {
        // getIdentifier returns 0 when the app ships no such raw resource, which the check below
        // turns into null.
        int id = context.getResources().getIdentifier("mediation_config", "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        // try-with-resources closes the stream even when reading or parsing fails; any Throwable
        // is logged and becomes null.
        try (InputStream input = context.getResources().openRawResource(id)) {
            return parse(read(input));
        } catch (Throwable e) {
            Log.e("CAS.AI", "Read bundled config failed", e);
            return null;
        }
    }

    /** The stream's text (UTF-8), read to its end. */
    public static String read(InputStream input) throws java.io.IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        // read returns -1 at the end of the stream, which ends the loop; the 4096-byte buffer only
        // bounds the size of each chunk.
        while ((count = input.read(buffer)) > 0) {
            output.write(buffer, 0, count);
        }
        // Decoding once, after all the bytes are collected, keeps a multi-byte UTF-8 character
        // that spans two chunks intact.
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }

    public static MediationConfig parse(String json) {
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            // A new Gson is made for each call; malformed JSON throws here and ends up in the
            // catch below.
            return new Gson().fromJson(json, MediationConfig.class);
        } catch (Throwable e) {
            Log.e("CAS.AI", "Parse config failed", e);
            return null;
        }
    }

    public static void saveAdTypes(SharedPreferences preferences, int adTypes) {
        preferences.edit().putInt("ad_types", adTypes).apply();
    }
}
