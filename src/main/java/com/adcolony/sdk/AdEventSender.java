/*
 * Maps an integer event code and an optional payload onto the matching AdEventListener method.
 */
package com.adcolony.sdk;

import ads.AdData;
import ads.AdEventListener;

/**
 * Hands one event of a shown ad to its listener: 0 click, 1 complete, 2 closed, 3 show failed
 * (message), 5 shown, 7 shown with its impression (ad data). A missing listener hears nothing.
 */
public final class AdEventSender {
    public final AdEventListener listener;

    public AdEventSender(AdEventListener listener) {
        this.listener = listener;
    }

    public final void send(int event, Object value) {
        AdEventListener listener = this.listener;
        if (listener == null) {
            return;
        }
        switch (event) {
            case 0:
                listener.onClicked();
                break;
            case 1:
                listener.onComplete();
                break;
            case 2:
                listener.onClosed();
                break;
            case 3:
                // value must be a String for event 3 and an AdData for events 5 and 7, or the cast
                // throws ClassCastException.
                listener.onShowFailed((String) value);
                break;
            case 5:
                listener.onShown((AdData) value);
                break;
            case 7:
                // For event 7, onShown always comes before onImpression.
                listener.onShown((AdData) value);
                listener.onImpression((AdData) value);
                break;
            // Codes 4 and 6, and any other code not listed, are ignored.
            default:
                break;
        }
    }
}
