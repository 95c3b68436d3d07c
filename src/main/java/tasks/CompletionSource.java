package tasks;

import concurrent.ReviewTask;

/** Completes its task once, with a result or an error. */
public class CompletionSource {
    public final ReviewTask task = new ReviewTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
