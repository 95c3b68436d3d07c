// Stand-in for the Vungle SDK (com.vungle.warren.downloader): a downloader cache whose entries expire.
package com.vungle.warren.downloader;

import com.vungle.warren.persistence.CacheManager;

import cache.CachePolicy;

public class ExpiringDownloaderCache implements DownloaderCache {
    public final long expiryMillis;

    public ExpiringDownloaderCache(CacheManager cacheManager, com.adcolony.sdk.f0 adapter, CachePolicy policy, long expiryMillis) {
        this.expiryMillis = expiryMillis;
    }
}
