// Stand-in for the Vungle SDK (com.vungle.warren.downloader): the outcome of one asset download.
package com.vungle.warren.downloader;

public class DownloadResult {
}
