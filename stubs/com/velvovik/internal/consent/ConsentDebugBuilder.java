// Stand-in for Google UMP's ConsentDebugSettings.Builder (User Messaging Platform, not served), under
// the renamed class the project names.
package com.velvovik.internal.consent;

import android.content.Context;

import java.util.ArrayList;

import consentsdk.DebugSettings;

public class ConsentDebugBuilder {
    public int debugGeography;
    public boolean forTesting;
    public Object testDeviceIds = new ArrayList<String>();

    public ConsentDebugBuilder(Context context) {
    }

    /**
     * build here drops the geography and test device ids, which UMP's builder keeps.
     */
    public DebugSettings build() {
        return new DebugSettings();
    }
}
