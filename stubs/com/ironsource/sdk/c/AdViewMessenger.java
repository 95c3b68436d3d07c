// Stand-in for an IronSource SDK internal (obfuscated, unnamed in the project): the messenger of an
// ISN ad view that answers the web controller's callbacks.
package com.ironsource.sdk.c;

import org.json.JSONObject;

public class AdViewMessenger {
    public Object a;
    public Object b;

    public void a(String callback, JSONObject params) {
    }
}
