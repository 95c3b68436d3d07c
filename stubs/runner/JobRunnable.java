// Stand-in for the Vungle SDK (job runnable, renamed): runs one job through the job creator.
package runner;

import com.vungle.warren.tasks.JobCreator;
import com.vungle.warren.tasks.JobInfo;
import com.vungle.warren.tasks.JobRunner;

import timing.JobTimer;

public class JobRunnable implements Runnable {
    public final JobInfo job;
    private final JobCreator creator;

    /**
     * Runner and timer are dropped, so nothing here reschedules a job, unlike Vungle's runnable.
     */
    public JobRunnable(JobInfo job, JobCreator creator, JobRunner runner, JobTimer timer) {
        this.job = job;
        this.creator = creator;
    }

    @Override
    public void run() {
        creator.start(job);
    }
}
