// Stand-in for AndroidX WorkManager's ListenableWorker (not served as a jar).
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context context;

    /**
     * Parameters are dropped, unlike AndroidX.
     */
    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
    }

    public final Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public static class Result {
        public static Result success() {
            return new Result();
        }
    }
}
