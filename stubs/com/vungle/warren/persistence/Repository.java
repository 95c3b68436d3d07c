// Stand-in for the Vungle SDK (com.vungle.warren.persistence): the SDK's store. The stand-in keeps saved cookies in memory by id.
package com.vungle.warren.persistence;

import android.content.Context;

import com.vungle.warren.model.i_2;
import com.vungle.warren.utility.MainThreadExecutor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import threading.SdkThreadPoolExecutor;

public class Repository {
    public final Map<String, i_2> cookies = new ConcurrentHashMap<>();

    public Repository(Context context, FileLayout fileLayout, SdkThreadPoolExecutor executor, MainThreadExecutor uiExecutor) {
    }

    /** Saves the item; callback and async are not used by the stand-in. */
    public void y(i_2 item, Object callback, boolean async) {
        cookies.put(item.identifier, item);
    }
}
