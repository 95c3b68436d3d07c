// Stand-in for Material Components' text-field end-icon delegate (obfuscated) (not served as a jar).
package com.google.android.material.textfield;

import android.view.View;
import android.widget.TextView;

public class k_2 {
    public TextView h;
    public View d;
}
