// Stand-in for a DivKit (bundled in Yandex Mobile Ads) dropdown list popup, renamed into a
// one-segment package: the framework ListPopupWindow.
package dropdown;

import android.content.Context;
import android.widget.ListPopupWindow;

public class ListPopup extends ListPopupWindow {
    public ListPopup(Context context) {
        super(context);
    }
}
