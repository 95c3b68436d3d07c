// Stand-in for a Material Components internal (obfuscated): the dropdown end icon of a text field;
// u() shows or hides its dropdown.
package com.google.android.material.textfield;

public class k_2 {
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
