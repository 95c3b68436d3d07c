// Stand-in for a myTarget SDK internal (obfuscated): the engine of a loaded native ad, which
// registers its views and handles the ad-choices click.
package com.my.target;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import views.MediaView;

public class y1_2 {
    public View registeredView;
    public int adChoicesClicks;

    public void handleAdChoicesClick(Context context) {
        adChoicesClicks++;
    }

    public void a(View view, List<View> clickableViews, int adChoicesPlacement, MediaView mediaView) {
        registeredView = view;
    }
}
