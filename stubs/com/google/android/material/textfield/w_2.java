// Stand-in for a Material Components internal (obfuscated): the password-toggle end icon of a text
// field; q() refreshes the icon for the current transformation.
package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class w_2 {
    public EditText f;
    public boolean checked;

    public w_2(EditText editText) {
        f = editText;
    }

    public void q() {
        checked = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
