/*
 * Receives the result of the ad request for one load operation. Both outcomes log the elapsed time
 * since the request started, and a failure is also logged as an error with its throwable. The rest
 * of the handling goes to the background executor together with a second runnable.
 */
package com.vungle.warren;

import com.vungle.warren.network.ResponseCallback;
import com.vungle.warren.utility.SdkExecutors;

import dispatch.IndexedRunnable;

public final class AdRequestCallback implements ResponseCallback {
    public final AdLoader adLoader;
    public final LoadOperation request;
    /**
     * Wall-clock start from System.currentTimeMillis, and elapsed time is now minus this value: a
     * start of 1000 and a response at 1350 logs 350ms.
     */
    public final long startTimeMillis;

    public AdRequestCallback(AdLoader adLoader, LoadOperation request, long startTimeMillis) {
        this.adLoader = adLoader;
        this.request = request;
        this.startTimeMillis = startTimeMillis;
    }

    @Override
    public final void onResponse(com.adcolony.sdk.f0 response) {
        SdkLogger.debug("com.vungle.warren.k", "ttDownloadContext", String.format(
                "Request ad got response, request = %1$s, elapsed time = %2$dms",
                request.adRequest,
                System.currentTimeMillis() - startTimeMillis));

        SdkExecutors.backgroundExecutor.execute(new IndexedRunnable(this, response, 12), new RequestFallbackRunnable(this, 1));
    }

    @Override
    public final void onFailure(Throwable exception) {
        SdkLogger.debug("com.vungle.warren.k", "ttDownloadContext", String.format(
                "Request ad failed, request = %1$s, elapsed time = %2$dms",
                request.adRequest,
                System.currentTimeMillis() - startTimeMillis));

        SdkLogger.error("AdLoader#fetchAdMetadata; loadAd sequence",
                String.format("failed to request ad, request = %1$s, throwable = %2$s",
                        request.adRequest,
                        exception));

        // Like onResponse, this passes the callback itself with the payload, so the queued task
        // can reach adLoader and request.
        SdkExecutors.backgroundExecutor.execute(new IndexedRunnable(this, exception, 11), new RequestFallbackRunnable(this, 0));
    }
}
