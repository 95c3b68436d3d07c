/*
 * Turns an HTML string into styled text using the legacy layout mode.
 */
package androidx.webkit.internal;

import android.text.Html;

/** Html helpers. */
public final class a_2 {
    public static CharSequence i(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }
}
