// Stand-in for Google Play Core's review Task (not served), renamed: a request's outcome, told to its
// listeners once finished.
package concurrent;

import java.util.ArrayList;

import tasks.ResultListener;

public class ReviewTask {
    private final ArrayList<ResultListener> listeners = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    public void setResult(Object result) {
        this.result = result;
        finish();
    }

    public void setException(Exception error) {
        this.error = error;
        finish();
    }

    private void finish() {
        complete = true;
        for (ResultListener listener : new ArrayList<>(listeners)) {
            // Listeners run at once on the finishing thread here; Play Core calls them on the main
            // thread.
            listener.onRequestFinished(this);
        }
        listeners.clear();
    }

    public ReviewTask addListener(ResultListener listener) {
        if (complete) {
            listener.onRequestFinished(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public boolean isSuccessful() {
        return complete && error == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return error;
    }
}
