// Stand-in for AppLovin SDK (com.applovin.sdk.AppLovinSdk): one instance per process with its ad service and
// the internal core object the project reaches with a().
package com.applovin.sdk;

import android.content.Context;

import com.applovin.impl.sdk.o_2;

public final class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinAdService adService = new AppLovinAdService();
    private final o_2 core = new o_2();

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public o_2 a() {
        return core;
    }
}
