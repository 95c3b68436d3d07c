package reviewservice;

import android.os.Handler;
import android.os.Looper;

import tasks.CompletionSource;

/** Runs the review client's remote calls; each call completes its source itself. */
public class ReviewService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable call, CompletionSource source) {
        handler.post(call);
    }
}
