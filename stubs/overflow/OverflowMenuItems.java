// Stand-in for a DivKit (bundled in Yandex Mobile Ads) overflow menu, renamed into a one-segment
// package: its host, items and action handler.
package overflow;

import java.util.List;

import json.MenuItemData;

import providers.ItemsProvider;

public class OverflowMenuItems implements ItemsProvider {
    public final MenuHost hostView;
    public final List<MenuItemData> items;
    public final OverflowActionHandler actionHandler;

    public OverflowMenuItems(MenuHost hostView, List<MenuItemData> items, OverflowActionHandler actionHandler) {
        this.hostView = hostView;
        this.items = items;
        this.actionHandler = actionHandler;
    }
}
