// Stand-in for the Vungle SDK (obfuscated): the answer of an ad request, and the adapter of the downloader cache to the cache manager.
package com.adcolony.sdk;

import com.vungle.warren.persistence.CacheManager;

public class f0 {
    public final Object body;

    public f0(Object body) {
        this.body = body;
    }

    public f0(CacheManager cacheManager) {
        this.body = cacheManager;
    }
}
