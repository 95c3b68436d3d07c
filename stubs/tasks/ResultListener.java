// Stand-in for Google Play Core's task completion listener (not served), renamed.
package tasks;

import concurrent.ReviewTask;

public interface ResultListener {
    void onRequestFinished(ReviewTask reviewTask);
}
