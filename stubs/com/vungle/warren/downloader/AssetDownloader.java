// Stand-in for the Vungle SDK (com.vungle.warren.downloader): the asset downloader.
package com.vungle.warren.downloader;

import com.vungle.warren.utility.MainThreadExecutor;
import com.vungle.warren.utility.NetworkMonitor;

import threading.SdkThreadPoolExecutor;

public class AssetDownloader implements Downloader {
    public static long timeout = 5000L;

    /**
     * Empty; the SDK's downloader keeps these arguments.
     */
    public AssetDownloader(DownloaderCache cache, long timeout, NetworkMonitor networkMonitor,
                           SdkThreadPoolExecutor executor, MainThreadExecutor uiExecutor) {
    }
}
