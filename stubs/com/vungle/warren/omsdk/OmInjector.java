// Stand-in for the Vungle SDK (com.vungle.warren.omsdk): open-measurement injector.
package com.vungle.warren.omsdk;

import android.content.Context;

public class OmInjector {
    public OmInjector(Context context) {
    }
}
