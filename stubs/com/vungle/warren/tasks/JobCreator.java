// Stand-in for the Vungle SDK (com.vungle.warren.tasks): makes the job for a tag and runs it; the stand-in's jobs do nothing but are
// listed in the order they were started.
package com.vungle.warren.tasks;

import com.vungle.warren.AdLoader;
import com.vungle.warren.ApiClient;
import com.vungle.warren.analytics.AnalyticsReporter;
import com.vungle.warren.log.LogManager;
import com.vungle.warren.persistence.FileLayout;
import com.vungle.warren.persistence.Repository;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JobCreator {
    public final List<String> started = new CopyOnWriteArrayList<>();

    public JobCreator(Repository repository, FileLayout fileLayout, ApiClient apiClient, AnalyticsReporter reporter,
                      AdLoader adLoader, LogManager logManager) {
    }

    public void start(JobInfo job) {
        started.add(job.jobTag);
    }
}
