// Stand-in for the Vungle SDK (com.vungle.warren, obfuscated native ad layout): the root of a native ad's views.
package com.vungle.warren;

import android.content.Context;
import android.widget.FrameLayout;

public class r0_2 extends FrameLayout {
    public boolean p;
    public boolean finished;

    public r0_2(Context context) {
        super(context);
    }

    /** Tears the layout down. */
    public void c() {
        finished = true;
        removeAllViews();
    }

    /** Called once the views are registered. */
    public void d() {
    }
}
