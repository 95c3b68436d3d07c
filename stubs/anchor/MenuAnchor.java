// Stand-in for a DivKit (bundled in Yandex Mobile Ads) overflow menu anchor, renamed into a
// one-segment package.
package anchor;

import providers.ItemsProvider;

public class MenuAnchor {
    public ItemsProvider itemsProvider;

    public MenuAnchor(ItemsProvider itemsProvider) {
        this.itemsProvider = itemsProvider;
    }
}
