// Stand-in for the Vungle SDK (com.vungle.warren.tasks): a job to run, with its tag, delay and needs.
package com.vungle.warren.tasks;

public class JobInfo {
    public final String jobTag;
    public long delay;
    public boolean updateCurrent;
    public int requiredNetworkType;

    public JobInfo(String jobTag) {
        this.jobTag = jobTag;
    }

    public JobInfo copy() {
        JobInfo copy = new JobInfo(jobTag);
        copy.delay = delay;
        copy.updateCurrent = updateCurrent;
        copy.requiredNetworkType = requiredNetworkType;
        return copy;
    }
}
