/*
 * Builds AdSettings from a manager's config taken from one of two sources. readSettings uses the
 * config stored from the last fetch, and readFallbackSettings uses the one bundled with the app.
 * Both return null when their source has no usable config, so a caller can try the first and then
 * the second.
 */
package settings;

import android.content.Context;

import com.velvovik.internal.AdSettings;
import com.velvovik.internal.MediationConfig;

import storage.ConfigStorage;

/** A manager's settings read without the manager: from its stored config, else its bundled one. */
public final class SettingsLoader {
    private SettingsLoader() {
    }

    public static AdSettings readSettings(Context context, String managerId) {
        MediationConfig config = ConfigStorage.readCachedConfig(context, managerId);
        return config != null ? new AdSettings(config) : null;
    }

    public static AdSettings readFallbackSettings(Context context, String managerId) {
        MediationConfig config = ConfigStorage.readBundledConfig(context, managerId);
        return config != null ? new AdSettings(config) : null;
    }
}
