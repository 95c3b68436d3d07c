/*
 * Callbacks for a shown ad, from its display through click and completion to close.
 */
package ads;

/** Told what happens to a shown ad. */
public interface AdEventListener {
    void onShown(AdData ad);

    void onImpression(AdData ad);

    void onShowFailed(String message);

    void onClicked();

    void onComplete();

    void onClosed();
}
