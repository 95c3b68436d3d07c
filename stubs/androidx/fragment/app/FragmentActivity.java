// Stand-in for AndroidX's FragmentActivity (not served as a jar): the framework Activity.
package androidx.fragment.app;

import android.app.Activity;

/**
 * No fragment manager here.
 */
public class FragmentActivity extends Activity {
}
