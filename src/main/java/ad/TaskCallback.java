/*
 * Gets each star rating as the user changes it.
 */
package ad;

/** Told the rating the user picks while the stars change. */
public interface TaskCallback {
    void showRatingFeedback(float rating);
}
