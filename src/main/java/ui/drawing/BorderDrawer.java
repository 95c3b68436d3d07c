/*
 * Links a view to its outline and shadow drawers. Both drawers are built with this owner after
 * view is set, so they can reach the view through it.
 */
package ui.drawing;

import android.view.View;

/** Border owner of a view: builds the view's outline and shadow drawers. */
public final class BorderDrawer {
    public final View view;
    public final OutlineDrawer outline;
    public final ShadowDrawer shadow;

    public BorderDrawer(View view) {
        this.view = view;
        outline = new OutlineDrawer(this);
        shadow = new ShadowDrawer(this);
    }
}
