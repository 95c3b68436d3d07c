/*
 * Tears down an ad view state object and reports the outcome through named callbacks. run()
 * destroys the object in field e if there is one, sends a JSON holding the state's c value as
 * adViewId to the success callback, then clears f and g. Any exception instead logs, reports its
 * message under callfailreason, and calls b with the fail callback.
 */
package app.adview;

import android.util.Log;
import android.webkit.WebView;

import com.ironsource.sdk.a.a_2;
import com.ironsource.sdk.a.f_2;
import com.ironsource.sdk.a.h_2;
import com.ironsource.sdk.c.d_2;

import org.json.JSONObject;

public final class AdViewCleanupTask implements Runnable {
    public final d_2 adView;
    public final String successCallback;
    public final String failCallback;

    public AdViewCleanupTask(d_2 adViewState, String successCallback, String failCallback) {
        this.adView = adViewState;
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void run() {
        d_2 adViewState;
        adViewState = this.adView;
        try {
            if (adViewState.e != null) {
                adViewState.e.destroy();
            }

            JSONObject params = new JSONObject();
            params.put("adViewId", adViewState.c);
            if (adViewState.f != null) {
                // The a and b fields of f are cleared only after the success callback has been
                // sent; if an earlier step throws, f and g are left in place.
                adViewState.f.a(this.successCallback, params);
                adViewState.f.a = null;
                adViewState.f.b = null;
            }
            adViewState.f = null;
            adViewState.g = null;
        } catch (Exception e) {
            Log.e("d", "performCleanup | could not destroy ISNAdView webView ID: "
                    + adViewState.c);
            f_2.a(h_2.r, new a_2().a(
                    "callfailreason", e.getMessage()).a);
            adViewState.b(this.failCallback, e.getMessage());
        }
    }
}
