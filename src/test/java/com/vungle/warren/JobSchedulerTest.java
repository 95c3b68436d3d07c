/*
 * Drives JobScheduler with Robolectric's Android timing. Delayed jobs wait on the main looper's
 * clock, jobs that need a network wait for a connectivity broadcast, and job work runs on a
 * SdkThreadPoolExecutor. The JobCreator records the tag of each job it starts in started, which is
 * what the tests compare. Every test gets a fresh executor, creator, monitor and scheduler.
 */
package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.vungle.warren.tasks.JobCreator;
import com.vungle.warren.tasks.JobInfo;
import com.vungle.warren.utility.NetworkMonitor;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import clock.DefaultJobTimer;
import threading.SdkThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SdkThreadPoolExecutor executor = new SdkThreadPoolExecutor("test_jobs");
    private JobCreator creator;
    private NetworkMonitor network;
    private JobScheduler scheduler;

    @Before
    public void setUp() {
        creator = new JobCreator(null, null, null, null, null, null);
        network = new NetworkMonitor(context);
        // Time is then advanced through the main looper and connectivity through the
        // ConnectivityManager shadow, both of which this scheduler sees through its timer and
        // network monitor.
        scheduler = new JobScheduler(creator, executor, new DefaultJobTimer(), network);
    }

    /**
     * network is the required network type: 0 runs regardless of connectivity, and 1 waits for a
     * connection, as the offline test shows.
     */
    private static JobInfo job(String tag, long delay, int network, boolean updateCurrent) {
        JobInfo info = new JobInfo(tag);
        info.delay = delay;
        info.requiredNetworkType = network;
        info.updateCurrent = updateCurrent;
        return info;
    }

    /**
     * Waits for an empty task on the job executor, so that jobs already handed to it have had
     * their turn before started is checked.
     */
    private void drain() throws Exception {
        executor.submit(() -> { }).get();
    }

    @Test
    public void runsDueJobsAtOnceAndDelayedOnesAtTheirTime() throws Exception {
        JobInfo later = job("later", 5000, 0, false);
        scheduler.enqueue(job("now", 0, 0, false));
        scheduler.enqueue(later);
        drain();
        // The due job has started after one drain, while the 5000 ms job is still pending.
        assertEquals(Collections.singletonList("now"), creator.started);
        assertEquals(5000, later.delay);
        // The pending entry holds a JobInfo with delay 0 while the caller's object keeps its 5000,
        // so the scheduler keeps a separate object rather than changing the one passed in.
        assertEquals(0, scheduler.pendingJobs.get(0).job.delay);

        // 4999 ms is one short of the delay, so nothing new starts. The next 1 ms reaches 5000 and
        // the job runs, after which nothing is pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        drain();
        assertEquals(1, creator.started.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        drain();
        assertEquals(Arrays.asList("now", "later"), creator.started);
        assertTrue(scheduler.pendingJobs.isEmpty());
    }

    @Test
    public void holdsNetworkJobsWhileOfflineAndRunsThemOnReconnect() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the shadow reports being offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        scheduler.enqueue(job("net", 0, 1, false));
        scheduler.enqueue(job("any", 0, 0, false));
        drain();
        assertEquals(Collections.singletonList("any"), creator.started);
        // While a network job waits, the scheduler listens on the monitor through refreshCallback.
        assertTrue(network.listeners.contains(scheduler.refreshCallback));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // The broadcast is delivered on the main looper, hence the idle before draining. The
        // waiting job then runs after "any", and refreshCallback is removed once no job needs the
        // network.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        drain();
        assertEquals(Arrays.asList("any", "net"), creator.started);
        assertFalse(network.listeners.contains(scheduler.refreshCallback));
    }

    @Test
    public void replacesJobsOfTheSameTagAndDropsTransientOnes() throws Exception {
        scheduler.enqueue(job("sync", 60000, 0, false));
        // The second "sync", with updateCurrent set, leaves one entry for its tag, so three
        // enqueues give two entries.
        scheduler.enqueue(job("sync", 60000, 0, true));
        scheduler.enqueue(job("com.vungle.warren.tasks.b", 60000, 0, false));
        assertEquals(2, scheduler.pendingJobs.size());

        // removeTransientJobs drops the job tagged "com.vungle.warren.tasks.b" and keeps "sync".
        scheduler.removeTransientJobs();
        assertEquals(1, scheduler.pendingJobs.size());
        assertEquals("sync", scheduler.pendingJobs.get(0).job.jobTag);
    }
}
