// Stand-in for the Vungle SDK (com.vungle.warren.downloader): one asset to download.
package com.vungle.warren.downloader;

public class DownloadRequest {
    public final String url;

    public DownloadRequest(String url) {
        this.url = url;
    }
}
