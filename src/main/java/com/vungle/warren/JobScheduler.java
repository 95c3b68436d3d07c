package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.vungle.warren.tasks.JobCreator;
import com.vungle.warren.tasks.JobInfo;
import com.vungle.warren.tasks.JobRunner;
import com.vungle.warren.utility.NetworkMonitor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import clock.DefaultJobTimer;
import runner.JobRunnable;
import threading.SdkThreadPoolExecutor;
import timing.JobTimer;

/**
 * The JobScheduler is the executor of jobs.  All jobs are added to it and it
 * starts each job at its specified time.
 */
public final class JobScheduler implements JobRunner {
    public static final String TAG = JobScheduler.class.getSimpleName();
    /**
     * Wake-ups are posted on the main looper, while the jobs themselves run on the executor.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Executor executor;

    public final JobCreator jobStore;
    public final JobTimer timeProvider;

    public final CopyOnWriteArrayList<ScheduledJob> pendingJobs;
    /**
     * Uptime of the soonest posted wake-up; Long.MAX_VALUE means no future job is waiting.
     */
    public long nextWakeTime = Long.MAX_VALUE;
    public final NetworkMonitor networkMonitor;

    /**
     * refreshCallback re-checks the pending jobs when the network state changes.
     * wakeRunnable is posted on the main handler for the next due time.
     */
    public final ScheduleRefreshCallback refreshCallback = new ScheduleRefreshCallback(this);
    /**
     * The scheduler is held through a WeakReference, so the posted runnable alone does not keep it
     * reachable.
     */
    public final WeakRunnable wakeRunnable = new WeakRunnable(new WeakReference<>(this), 6);

    public JobScheduler(JobCreator jobStore,
                        SdkThreadPoolExecutor executor,
                        DefaultJobTimer timeProvider,
                        NetworkMonitor networkMonitor) {
        this.jobStore = jobStore;
        this.executor = executor;
        this.timeProvider = timeProvider;

        pendingJobs = new CopyOnWriteArrayList<>();

        this.networkMonitor = networkMonitor;
    }

    /**
     * Removes all pending jobs tagged "com.vungle.warren.tasks.b".
     */
    public final synchronized void removeTransientJobs() {
        ArrayList<ScheduledJob> scheduledJobList = new ArrayList<>();
        for (ScheduledJob scheduledJob : pendingJobs) {
            JobInfo job = scheduledJob.job;
            // Matching is exact string equality, and jobTag must be non-null.
            if (job.jobTag.equals("com.vungle.warren.tasks.b")) {
                scheduledJobList.add(scheduledJob);
            }
        }
        // Removed in one batch after the scan. Iteration over the copy-on-write list sees a
        // snapshot.
        pendingJobs.removeAll(scheduledJobList);
    }

    /**
     * Enqueues the Job into the scheduler, which decides when to run it.
     *
     * @param job - the job to add to the scheduler
     */
    public final synchronized void enqueue(JobInfo job) {

        // Work on a copy so the passed job stays unchanged
        JobInfo actJob = job.copy();

        String tag = actJob.jobTag;
        long timeOffset = actJob.delay;
        // The stored copy's delay is cleared because it is already folded into runAtMillis.
        actJob.delay = 0;

        // Remove already enqueued jobs if they are set to be replaced
        if (actJob.updateCurrent) {
            // Iteration runs over a snapshot, so removing inside the loop is allowed and every
            // pending job with this tag goes.
            for (ScheduledJob scheduledJob : pendingJobs) {
                if (scheduledJob.job.jobTag.equals(tag)) {
                    Log.d(TAG, "replacing pending job with new " + tag);
                    pendingJobs.remove(scheduledJob);
                }
            }
        }

        // With uptime 10,000 ms and a delay of 5,000 ms, the deadline is 15,000 ms. A zero delay
        // makes the job due in the pass below.
        long deadline = SystemClock.uptimeMillis() + timeOffset;
        ScheduledJob scheduledJob = new ScheduledJob(deadline, actJob);

        pendingJobs.add(scheduledJob);


        // Immediately check if we can execute the job or change the alarm
        runPendingJobs();
    }


    /**
     * This method does two main things.
     * For each pending job
     * <ul>
     * <li>Checks the jobs next run time and executes it if it has already passed its deadline</li>
     * <li>Find the next wake time of the soonest scheduled jobs</li>
     * </ul>
     * Then set that next wake time for the handler to execute
     */
    public final synchronized void runPendingJobs() {
        long now = SystemClock.uptimeMillis();
        long nextExecution = Long.MAX_VALUE;
        long blockedJobs = 0;

        for (ScheduledJob scheduledJob : pendingJobs) {
            long runAt = scheduledJob.runAtMillis;
            // A due job blocked on the network adds nothing to nextExecution. It is retried on a
            // network change or on the next pass.
            if (now >= runAt) {
                boolean runJob = true;
                JobInfo currentJob = scheduledJob.job;

                // First if the job says needs the network then make sure we have
                // a valid network connection or we won't run the job.
                if (currentJob.requiredNetworkType == 1
                        && networkMonitor.getCurrentNetworkType() == -1) {

                    runJob = false;
                    blockedJobs++;
                }

                // if the job is not blocked, then execute the job
                if (runJob) {
                    // The job is removed before it is handed off, so a later pass cannot start it
                    // twice.
                    pendingJobs.remove(scheduledJob);
                    executor.execute(new JobRunnable(
                            scheduledJob.job,
                            jobStore,
                            this,
                            timeProvider));
                }
            } else {
                // Set the next execution time based on the soonest job
                nextExecution = Math.min(nextExecution, scheduledJob.runAtMillis);
            }
        }

        // check to see if we needed to update the handler
        if (nextExecution != Long.MAX_VALUE && nextExecution != nextWakeTime) {
            mainHandler.removeCallbacks(wakeRunnable);
            mainHandler.postAtTime(wakeRunnable, TAG, nextExecution);
        }

        nextWakeTime = nextExecution;

        // If the job was blocked by the network condition then we need to setup the refresh callback.
        if (blockedJobs > 0L) {
            networkMonitor.listeners.add(refreshCallback);
            networkMonitor.setMonitoringEnabled(true);
        } else {
            networkMonitor.listeners.remove(refreshCallback);
            // Monitoring stays on while any other listener remains registered.
            networkMonitor.setMonitoringEnabled(!networkMonitor.listeners.isEmpty());
        }
    }
}
