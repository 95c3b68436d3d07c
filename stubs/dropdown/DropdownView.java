// Stand-in for a DivKit (bundled in Yandex Mobile Ads) dropdown view, renamed into a one-segment
// package: holds its popup.
package dropdown;

public class DropdownView {
    public final ListPopup popup;

    public DropdownView(ListPopup popup) {
        this.popup = popup;
    }
}
