// Stand-in for the Vungle SDK (com.vungle.warren): runs when the background executor refuses an ad-request result; it logs it.
package com.vungle.warren;

public class RequestFallbackRunnable implements Runnable {
    private final AdRequestCallback callback;

    public RequestFallbackRunnable(AdRequestCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void run() {
        SdkLogger.error("AdLoader#fetchAdMetadata", "task rejected, request = " + callback.request.adRequest);
    }
}
