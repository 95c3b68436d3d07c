package tasks;

import concurrent.ReviewTask;

/** Told once a review task has finished, whether it succeeded or failed. */
public interface ResultListener {
    void onRequestFinished(ReviewTask reviewTask);
}
