// Stand-in for Google Play Core's task completion source (not served), renamed: completes its task once.
package tasks;

import concurrent.ReviewTask;

public class CompletionSource {
    public final ReviewTask task = new ReviewTask();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception error) {
        task.setException(error);
    }
}
