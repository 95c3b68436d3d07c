package com.vungle.warren;

import com.vungle.warren.tasks.JobInfo;

/**
 * A job waiting in the JobScheduler together with the uptime at which it should run.
 */
public final class ScheduledJob {

    /**
     * Compared with SystemClock.uptimeMillis(), so time spent in deep sleep does not count toward
     * this deadline.
     */
    public final long runAtMillis;
    public final JobInfo job;

    public ScheduledJob(long runAtMillis, JobInfo job) {
        this.runAtMillis = runAtMillis;
        this.job = job;
    }
}
