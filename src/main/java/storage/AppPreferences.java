/*
 * Opens billing_prefs and shares it through a static field. The field stays null until init runs,
 * so init must come before any read.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** The billing library's preferences, opened when billing is initialised. */
public final class AppPreferences {
    public static SharedPreferences prefs;

    public static void init(Context context) {
        prefs = context.getSharedPreferences("billing_prefs", Context.MODE_PRIVATE);
    }
}
