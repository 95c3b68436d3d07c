// Stand-in for an IronSource SDK internal (obfuscated): the state of one ISN ad view (its web view,
// id and messenger); a(success, fail) tears it down on the main looper.
package com.ironsource.sdk.c;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import app.adview.AdViewCleanupTask;

import org.json.JSONObject;

public class d_2 {
    public String c;
    public WebView e;
    public AdViewMessenger f;
    public Object g;

    public d_2(String adViewId, WebView webView, AdViewMessenger messenger) {
        c = adViewId;
        e = webView;
        f = messenger;
    }

    public void a(String successCallback, String failCallback) {
        new Handler(Looper.getMainLooper()).post(new AdViewCleanupTask(this, successCallback, failCallback));
    }

    public void b(String failCallback, String message) {
        if (f == null) return;
        try {
            f.a(failCallback, new JSONObject().put("errMsg", message).put("adViewId", c));
        } catch (Exception ignored) {
        }
    }
}
