// Stand-in for Google Play Core's review service connection (not served), renamed: runs the client's remote calls.
package reviewservice;

import android.os.Handler;
import android.os.Looper;

import tasks.CompletionSource;

public class ReviewService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Ignores the source and posts the call on the main thread, while Play Core first binds to the
     * Play Store's review service.
     */
    public void execute(Runnable call, CompletionSource source) {
        handler.post(call);
    }
}
