// Stand-in for the Pangle SDK's image item (an image URL).
package com.bytedance.sdk.openadsdk.api.nativeAd;

public class PAGImageItem {
    private final String url;

    public PAGImageItem(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return url;
    }
}
