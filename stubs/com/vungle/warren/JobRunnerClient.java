// Stand-in for the Vungle SDK (com.vungle.warren): client of the job runner.
package com.vungle.warren;

import com.vungle.warren.tasks.JobRunner;

public class JobRunnerClient {
    public final JobRunner jobRunner;

    public JobRunnerClient(JobRunner jobRunner) {
        this.jobRunner = jobRunner;
    }
}
