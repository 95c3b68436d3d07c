// Stand-in for a Material Components internal (obfuscated): the clear-text end icon of a text
// field; q() refreshes the icon for the current text.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.EditText;

public class d_2 {
    public EditText i;
    public View icon;

    public d_2(EditText editText, View icon) {
        i = editText;
        this.icon = icon;
    }

    public void q() {
        if (icon != null && i != null) icon.setVisibility(i.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }
}
