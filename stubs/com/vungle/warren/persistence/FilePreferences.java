// Stand-in for the Vungle SDK (com.vungle.warren.persistence): file-backed preferences.
package com.vungle.warren.persistence;

import android.content.Context;

import threading.SdkThreadPoolExecutor;

public class FilePreferences {
    public FilePreferences(Context context, SdkThreadPoolExecutor executor) {
    }
}
