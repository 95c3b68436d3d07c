// Stand-in for the Vungle SDK (com.vungle.warren API client): like the SDK's client, it looks up the App Set ID when it is created
// (app.velvotor.VelvoTorStore); the selected wrapper framework is the static C.
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.omsdk.OmInjector;
import com.vungle.warren.persistence.CacheManager;
import com.vungle.warren.persistence.Repository;

import app.velvotor.VelvoTorStore;
import tracking.Tracker;

public class ApiClient {
    public enum WrapperFramework { none, unity, admob, air, cordova, corona, dfp, heyzap, marmalade, mopub, fyber, ironsource, upsight, appodeal, aerserv, adtoapp, tapdaq, vunglehbs, max, vunglesdk }

    public static WrapperFramework C;

    public final VelvoTorStore velvoTorStore;

    public ApiClient(Context context, CacheManager cacheManager, Repository repository, OmInjector omInjector, Tracker tracker) {
        velvoTorStore = new VelvoTorStore(context, repository);
    }
}
