/*
 * A single-method interface, so MainActivity can set it with a lambda.
 */
package screens;

/** Told when the onboarding screen has been shown to its last page. */
public interface OnBoardCallback {
    void onFinished();
}
