// Stand-in for a DivKit (bundled in Yandex Mobile Ads) overflow menu action handler, renamed into a
// one-segment package.
package overflow;

import json.MenuItemData;

public interface OverflowActionHandler {
    void handleAction(MenuItemData item, int index);
}
