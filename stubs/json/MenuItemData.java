// Stand-in for a DivKit (bundled in Yandex Mobile Ads) overflow menu item, renamed into a
// one-segment package: its title expression.
package json;

import expressions.Expression;

public class MenuItemData {
    public final Expression text;

    public MenuItemData(Expression text) {
        this.text = text;
    }
}
