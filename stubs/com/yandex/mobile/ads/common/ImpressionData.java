// Stand-in for Yandex Mobile Ads (com.yandex.mobile.ads.common.ImpressionData): the impression's data as JSON text.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
