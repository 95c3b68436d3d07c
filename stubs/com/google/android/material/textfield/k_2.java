// Stand-in for a Material Components internal (obfuscated): the dropdown end icon of a text field;
// u() shows or hides its dropdown; h is its text field and d its end-icon view.
package com.google.android.material.textfield;

import android.view.View;
import android.widget.TextView;

public class k_2 {
    public boolean dropdownShown;
    public TextView h;
    public View d;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
