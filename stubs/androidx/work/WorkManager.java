// Stand-in for AndroidX WorkManager (not served as a jar): runs each enqueued worker on the main
// looper after its initial delay, then again every repeat interval.
package androidx.work;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Runnable> unique = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new WorkManager(context);
        return instance;
    }

    public void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        if (policy == ExistingPeriodicWorkPolicy.KEEP && unique.containsKey(name)) return;
        Runnable old = unique.remove(name);
        if (old != null) handler.removeCallbacks(old);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                // The worker runs on the main thread and its Result is ignored; WorkManager runs
                // workers on a background thread and persists them.
                try {
                    ListenableWorker worker = request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters());
                    ((Worker) worker).doWork();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                handler.postDelayed(this, request.intervalMillis);
            }
        };
        unique.put(name, run);
        handler.postDelayed(run, request.initialDelayMillis);
    }
}
