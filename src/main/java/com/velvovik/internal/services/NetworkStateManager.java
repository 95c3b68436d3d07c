/*
 * Answers connectivity from the ConnectivityManager's active network, holding the context and a
 * Handler supplied by its creator.
 */
package com.velvovik.internal.services;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

/** Tells whether the device is online; without a context it counts as online. */
public final class NetworkStateManager {
    private final Context context;
    public final Handler handler;

    public NetworkStateManager(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public final Context getContext() {
        return context;
    }

    @SuppressWarnings("deprecation")
    public final boolean isConnected() {
        // Services starts with a manager built on a null context, which reports online until it is
        // replaced.
        if (context == null) {
            return true;
        }
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            return info != null && info.isConnected();
        } catch (Throwable e) {
            // Any failure, such as a SecurityException when ACCESS_NETWORK_STATE is not granted,
            // also counts as online.
            return true;
        }
    }
}
