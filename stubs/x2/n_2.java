// Stand-in for ExoPlayer internals (obfuscated): Log (not served as a jar).
package x2;

import android.util.Log;

public final class n_2 {
    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
