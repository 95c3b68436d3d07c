// Stand-in for Glide (not served as a jar): the one loader of the application.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide glide;
    public final Context context;

    private Glide(Context context) {
        this.context = context;
    }

    public static synchronized Glide get(Context context) {
        if (glide == null) glide = new Glide(context.getApplicationContext());
        return glide;
    }
}
