// Stand-in for Yandex Mobile Ads internals (obfuscated): a cache writer (not served as a jar).
package com.yandex.mobile.ads.impl;

public class sg {
    public interface a_2 {
        void a(long contentLength, long bytesDownloaded, long newBytes);
    }
}
