// Stand-in for Yandex Mobile Ads internals (obfuscated): a download progress holder (not served as a jar).
package com.yandex.mobile.ads.exo.offline;

public class e_2 {
    public long contentLength;
    public long bytesDownloaded;

    public static void a(e_2 target, long contentLength, long bytesDownloaded, long newBytes) {
        target.contentLength = contentLength;
        target.bytesDownloaded = bytesDownloaded;
    }
}
