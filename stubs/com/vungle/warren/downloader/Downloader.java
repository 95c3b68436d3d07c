// Stand-in for the Vungle SDK (com.vungle.warren.downloader): the asset downloader.
package com.vungle.warren.downloader;

public interface Downloader {
}
