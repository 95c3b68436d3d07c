/*
 * Single-method callback that signals that asynchronous work is done.
 */
package callback;

/** Told once a started piece of work has finished. */
public interface CompletionListener {
    void onComplete();
}
