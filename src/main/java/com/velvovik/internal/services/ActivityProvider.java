/*
 * Keeps the application context and a weak reference to the latest activity. Lifecycle callbacks,
 * registered on the Application when the context is one, keep that reference current. Created and
 * resumed activities become current, a destroyed current activity is dropped, and pause and resume
 * toggle the paused flag that Services.isAppPaused reads.
 */
package com.velvovik.internal.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.velvovik.mediation.MediationHost;

import java.lang.ref.WeakReference;

/** The app's context and its current activity, followed through the activity lifecycle. */
public class ActivityProvider implements MediationHost, Application.ActivityLifecycleCallbacks {
    public final Context context;
    private WeakReference<Activity> current;
    private boolean paused;

    public ActivityProvider(Context context, Activity activity) {
        // Prefers the application context, so the provider does not hold an activity's context;
        // the registration below needs that context to be an Application.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (activity != null) {
            current = new WeakReference<>(activity);
        }
        if (this.context instanceof Application) {
            ((Application) this.context).registerActivityLifecycleCallbacks(this);
        }
    }

    public final Context getContext() {
        return context;
    }

    public final Application getApplication() {
        return context instanceof Application ? (Application) context : null;
    }

    /** The resumed activity, else the last one seen; null when there is none. */
    public final Activity getActivity() {
        Activity activity = current != null ? current.get() : null;
        // Also null when the activity was garbage-collected or is finishing, so callers never get
        // an activity on its way out.
        return activity == null || activity.isFinishing() ? null : activity;
    }

    /** True while the app's activity is paused. */
    public final boolean isPaused() {
        return paused;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
        paused = false;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Any activity's pause sets this, so between one activity pausing and the next resuming it
        // reads true even within the app.
        paused = true;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the current activity is cleared: destroying an older activity A after B became
        // current leaves B in place.
        if (current != null && current.get() == activity) {
            current = null;
        }
    }
}
