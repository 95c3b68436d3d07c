// Stand-in for the Vungle SDK (com.vungle.warren.persistence): file layout inside the cache.
package com.vungle.warren.persistence;

public class CacheFileLayout implements FileLayout {
    public CacheFileLayout(CacheManager cacheManager) {
    }
}
