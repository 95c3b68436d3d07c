/*
 * Tracks the asset downloads of one ad load. It keeps the loader, the load operation and the
 * advertisement together, along with a count of assets still outstanding and a list of finished
 * ones. Each download completion is handed to the background executor instead of running on the
 * caller's thread.
 */
package com.vungle.warren;

import com.vungle.warren.downloader.AssetDownloadListener;
import com.vungle.warren.downloader.DownloadRequest;
import com.vungle.warren.downloader.DownloadResult;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.utility.SdkExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class AdAssetDownloadListener implements AssetDownloadListener {
    public final LoadOperation request;
    public final Advertisement advertisement;
    public final AdLoader adLoader;
    public final List downloadedAssets;
    public final AtomicLong remainingAssets;

    public AdAssetDownloadListener(AdLoader adLoader, LoadOperation request,
                                   Advertisement advertisement) {
        this.adLoader = adLoader;
        this.request = request;
        this.advertisement = advertisement;
        // Starts at the number of queued asset downloads, so three entries in
        // request.assetDownloads give 3. AtomicLong keeps updates from concurrent callbacks
        // consistent.
        this.remainingAssets = new AtomicLong(request.assetDownloads.size());
        // The synchronized wrapper serializes single add or remove calls from several threads, but
        // iterating the list still needs its lock.
        this.downloadedAssets =
                Collections.synchronizedList(
                        new ArrayList<>());
    }

    public final void onAssetDownloaded(DownloadResult result, DownloadRequest downloadRequest) {
        SdkExecutors.backgroundExecutor.execute(new com.adcolony.sdk.a_2(
                this, downloadRequest, result, 19, 0), new DownloadFallbackRunnable(this, 0));
    }
}
