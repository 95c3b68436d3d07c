// Stand-in for the Vungle SDK (thread pool, renamed): a single-thread pool; execute(task, fallback) runs the fallback when the pool
// refuses the task.
package threading;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SdkThreadPoolExecutor extends ThreadPoolExecutor {
    public SdkThreadPoolExecutor(String name) {
        super(1, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        });
        allowCoreThreadTimeOut(true);
    }

    public void execute(Runnable task, Runnable fallback) {
        try {
            execute(task);
        } catch (RejectedExecutionException e) {
            fallback.run();
        }
    }
}
