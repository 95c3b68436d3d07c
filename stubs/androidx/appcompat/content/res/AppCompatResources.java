// Stand-in for AndroidX AppCompat's AppCompatResources (not served as a jar): hands on to the framework.
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class AppCompatResources {
    public static Drawable getDrawable(Context context, int resId) {
        // No AppCompat tinting, unlike AndroidX.
        return context.getDrawable(resId);
    }
}
