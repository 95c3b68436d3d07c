package com.vungle.warren;

import com.vungle.warren.utility.NetworkListener;

/**
 * Registered with the network monitor by JobScheduler while due jobs wait for a connection. The
 * code argument is ignored.
 */
public final class ScheduleRefreshCallback implements NetworkListener {
    public final JobScheduler scheduler;

    public ScheduleRefreshCallback(JobScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void onRefresh(int code) {
        // Re-check pending jobs, some of which may have been waiting for a network connection
        scheduler.runPendingJobs();
    }
}
