/*
 * Gives the SDK two places to run work: the main thread, through one Handler on the main looper,
 * and one background worker thread. post, postDelayed, MainThread and schedule queue work on the
 * main thread; only schedule returns a handle that can take the work back. requestActivity waits
 * for an activity when none is current, then runs a consent step on it.
 */
package com.velvovik.sdk.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.velvovik.internal.consent.ConsentFlowTask;
import com.velvovik.internal.services.Services;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the SDK runs its work: post and the delayed calls on the main thread, execute on the
 * SDK's own background thread.
 */
public final class SdkBase {
    /** The main thread's handler. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** Posts to the main thread with the delay first. */
    public static final MainThread main = new MainThread();

    /**
     * A single thread runs tasks one at a time, in the order they were submitted. Being a daemon,
     * it does not keep the process alive.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CAS.AI");
        thread.setDaemon(true);
        return thread;
    });

    private SdkBase() {
    }

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void execute(Runnable task) {
        worker.execute(task);
    }

    /**
     * Nothing is returned, so this post cannot be cancelled; schedule gives a handle that can.
     */
    public static void postDelayed(int delayMillis, Runnable task) {
        handler.postDelayed(task, delayMillis);
    }

    /** Runs task on the main thread after delayMillis; the result takes it back. */
    public static CancelableTask schedule(long delayMillis, Runnable task) {
        HandlerTask scheduled = new HandlerTask(task);
        runDelayed(delayMillis, scheduled);
        return scheduled;
    }

    public static void runDelayed(long delayMillis, CancelableTask task) {
        // The handler is set before posting, so a cancel right after schedule finds it.
        task.setHandler(handler);
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Runs a consent step on the app's current activity, on the main thread; without one it waits
     * for the next activity to resume.
     */
    public static void requestActivity(ConsentFlowTask task) {
        post(() -> {
            Activity activity = Services.activityProvider.getActivity();
            // With no current activity the step waits for the next resume instead of failing.
            if (activity != null) {
                task.flow.activity = activity;
                task.run();
                return;
            }
            Application app = Services.activityProvider.getApplication();
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity resumed) {
                    // Unregisters first, so only the first resumed activity runs the task, and
                    // runs it only once.
                    app.unregisterActivityLifecycleCallbacks(this);
                    task.flow.activity = resumed;
                    task.run();
                }

                @Override
                public void onActivityCreated(Activity a, Bundle state) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle state) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                }
            });
        });
    }

    /** Main-thread poster taking the delay first. */
    public static final class MainThread {
        public final void post(int delayMillis, Runnable task) {
            // A zero or negative delay posts at once.
            if (delayMillis <= 0) handler.post(task);
            else handler.postDelayed(task, delayMillis);
        }
    }

    static final class HandlerTask implements CancelableTask {
        private final Runnable task;
        private Handler handler;

        HandlerTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            // Cleared before running, so a cancel after the task starts does nothing.
            handler = null;
            task.run();
        }

        @Override
        public void cancel() {
            // Read and cleared first, so a second cancel does nothing.
            Handler handler = this.handler;
            this.handler = null;
            if (handler != null) handler.removeCallbacks(this);
        }

        @Override
        public void setHandler(Handler handler) {
            this.handler = handler;
        }
    }
}
