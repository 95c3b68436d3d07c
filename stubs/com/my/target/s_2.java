// Stand-in for a myTarget SDK internal (obfuscated): a view controller whose click handler the
// shared click listener calls.
package com.my.target;

import android.view.View;

public class s_2 extends ClickTarget {
    public static void a(s_2 target, View view) {
        target.clicked = view;
    }

    public interface a_2 {
        void a(android.content.Context context);
    }
}
