// Stand-in for Material's NavigationMenuItemView (not served as a jar): a menu row that may be checkable.
package com.google.android.material.internal;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationMenuItemView extends FrameLayout {
    public boolean k;

    public NavigationMenuItemView(Context context) {
        super(context);
    }
}
