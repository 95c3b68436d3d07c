/*
 * Removes the view held in a.e from this container, passes both callbacks to a.a, then drops the
 * container's reference to a.
 */
package app.adview;

import com.ironsource.sdk.c.b_2;

public final class ViewRemovalTask implements Runnable {
    public final b_2 container;
    public final String successCallback;
    public final String failCallback;

    public ViewRemovalTask(b_2 adViewContainer, String successCallback, String failCallback) {
        this.container = adViewContainer;
        this.successCallback = successCallback;
        this.failCallback = failCallback;
    }

    @Override
    public final void run() {
        b_2 adViewContainer = this.container;
        adViewContainer.removeView(adViewContainer.a.e);
        adViewContainer.a.a(this.successCallback, this.failCallback);
        // Field a is null after this, so a second run on the same container would throw a
        // NullPointerException.
        adViewContainer.a = null;
    }
}
