// Stand-in for the Vungle SDK (com.vungle.warren.downloader): told when an asset download ends.
package com.vungle.warren.downloader;

public interface AssetDownloadListener {
    void onAssetDownloaded(DownloadResult result, DownloadRequest request);
}
