// Stand-in for myTarget SDK internals (obfuscated): its full-screen activity (not served as a jar).
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
