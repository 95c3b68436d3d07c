// Stand-in for AndroidX AppCompat's AppCompatActivity (not served as a jar): hands on to the framework Activity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * No support action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
