package com.velvovik.mediation;

import android.content.Context;

import com.velvovik.internal.impl.AppOpenAdAdapter;

/** A network's app-open ad. */
public abstract class AppOpenAdAgent {

    /** Loads the ad and reports to adapter.notifyResult. */
    public abstract void load(Context context, AppOpenAdAdapter adapter);
}
