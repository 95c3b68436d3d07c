// Stand-in for the Vungle SDK (com.vungle.warren): the scheduler's wake-up; runs the pending jobs if the scheduler is still alive.
package com.vungle.warren;

import java.lang.ref.WeakReference;

public class WeakRunnable implements Runnable {
    private final WeakReference<JobScheduler> scheduler;

    public WeakRunnable(WeakReference<JobScheduler> scheduler, int kind) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        JobScheduler s = scheduler.get();
        if (s != null) {
            s.runPendingJobs();
        }
    }
}
