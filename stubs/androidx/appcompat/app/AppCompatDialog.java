// Stand-in for AndroidX AppCompat's AppCompatDialog (not served as a jar): the framework Dialog.
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean supportRequestWindowFeature(int featureId) {
        // Skips AppCompat's delegate; framework window directly.
        return requestWindowFeature(featureId);
    }
}
