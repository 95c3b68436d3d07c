// Stand-in for the Pangle SDK's common load-listener part: the error callback.
package com.bytedance.sdk.openadsdk.api;

public interface PAGLoadListener {
    void onError(int code, String message);
}
