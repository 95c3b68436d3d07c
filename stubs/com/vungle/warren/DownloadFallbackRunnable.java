// Stand-in for the Vungle SDK (com.vungle.warren): runs when the background executor refuses an asset-download task; it logs it.
package com.vungle.warren;

public class DownloadFallbackRunnable implements Runnable {
    private final AdAssetDownloadListener listener;

    public DownloadFallbackRunnable(AdAssetDownloadListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        SdkLogger.error("AdLoader#onAssetDownloaded", "task rejected, request = " + listener.request.adRequest);
    }
}
