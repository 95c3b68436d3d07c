// Stand-in for Yandex Mobile Ads internals (obfuscated): a download manager (not served as a jar).
package com.yandex.mobile.ads.exo.offline;

import com.yandex.mobile.ads.impl.bx0;

public class c_2 {
    public bx0 download;
    public int reason;

    public static void b(c_2 manager, bx0 download, int reason) {
        manager.download = download;
        manager.reason = reason;
    }
}
