// Stand-in for the Vungle SDK (com.vungle.warren.downloader): the downloader's cache.
package com.vungle.warren.downloader;

public interface DownloaderCache {
}
