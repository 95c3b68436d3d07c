// Stand-in for a DivKit (bundled in Yandex Mobile Ads) overflow menu item click listener, renamed
// into a one-segment package: hands the chosen item to the action handler.
package overflow;

import android.view.MenuItem;

import expressions.ValueResolver;

import json.MenuItemData;

public class OverflowItemClickListener implements MenuItem.OnMenuItemClickListener {
    private final MenuItemData item;
    private final OverflowActionHandler handler;
    private final int index;

    public OverflowItemClickListener(OverflowMenuItems menu, MenuItemData item, OverflowActionHandler handler,
                                     int index, ValueResolver resolver) {
        this.item = item;
        this.handler = handler;
        this.index = index;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (handler != null) handler.handleAction(item, index);
        return true;
    }
}
