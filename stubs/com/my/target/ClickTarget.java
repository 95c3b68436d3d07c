// Stand-in for myTarget SDK internals (obfuscated view controllers d_2, e6_2, s_2, s0_2, s3_2, t7_2):
// the common part, which keeps the last view clicked.
package com.my.target;

import android.view.View;

public class ClickTarget {
    public View clicked;
}
