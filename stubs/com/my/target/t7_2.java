// Stand-in for a myTarget SDK internal (obfuscated): a view controller whose click handler the
// shared click listener calls.
package com.my.target;

import android.view.View;

public class t7_2 extends ClickTarget {
    public static void a(t7_2 target, View view) {
        target.clicked = view;
    }
}
