// Stand-in for the Vungle SDK (com.vungle.warren.log): log manager.
package com.vungle.warren.log;

import android.content.Context;

import com.vungle.warren.ApiClient;
import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.FilePreferences;

import threading.SdkThreadPoolExecutor;

public class LogManager {
    /**
     * Empty; the SDK's LogManager sets up logging here.
     */
    public LogManager(Context context, CacheManager cacheManager, ApiClient apiClient, SdkThreadPoolExecutor executor,
                      FilePreferences preferences) {
    }
}
