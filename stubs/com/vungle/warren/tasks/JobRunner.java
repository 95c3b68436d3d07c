// Stand-in for the Vungle SDK (com.vungle.warren.tasks): runs jobs.
package com.vungle.warren.tasks;

public interface JobRunner {
    void enqueue(JobInfo job);

    void removeTransientJobs();
}
