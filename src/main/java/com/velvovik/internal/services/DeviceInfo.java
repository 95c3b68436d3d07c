/*
 * Reads ANDROID_ID from Settings.Secure on the first call and caches it in the public field.
 */
package com.velvovik.internal.services;

import android.content.Context;
import android.provider.Settings;

/** The device's id, as test-device lists name it. */
public final class DeviceInfo {
    public String deviceId;

    public final String getDeviceId(Context context) {
        // A null result is not cached, so the next call queries Settings again.
        if (deviceId == null) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return deviceId;
    }
}
