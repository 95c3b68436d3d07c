// Stand-in for an IronSource SDK internal (obfuscated): the container layout of an ISN ad view.
package com.ironsource.sdk.c;

import android.content.Context;
import android.widget.FrameLayout;

public class b_2 extends FrameLayout {
    public d_2 a;

    public b_2(Context context, d_2 adView) {
        super(context);
        a = adView;
        if (adView.e != null) addView(adView.e);
    }
}
