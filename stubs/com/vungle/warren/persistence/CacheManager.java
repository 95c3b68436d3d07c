// Stand-in for the Vungle SDK (com.vungle.warren.persistence): cache manager.
package com.vungle.warren.persistence;

import android.content.Context;

public class CacheManager {
    public CacheManager(Context context, FilePreferences preferences) {
    }
}
