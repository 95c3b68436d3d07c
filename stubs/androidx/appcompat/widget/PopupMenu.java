// Stand-in for AndroidX AppCompat's PopupMenu (not served as a jar): the framework PopupMenu.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor, int gravity) {
        super(context, anchor, gravity);
    }
}
