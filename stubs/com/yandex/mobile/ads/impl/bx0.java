// Stand-in for Yandex Mobile Ads internals (obfuscated): a download (not served as a jar).
package com.yandex.mobile.ads.impl;

public class bx0 {
    public interface b_2 {
        void a(bx0 download, int reason);
    }
}
