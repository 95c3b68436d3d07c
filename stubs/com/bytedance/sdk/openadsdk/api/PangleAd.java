// Stand-in for the Pangle SDK's ad base type: the loaded ad's extra info (price, request id).
package com.bytedance.sdk.openadsdk.api;

import java.util.Map;

public interface PangleAd {
    Map<String, Object> getMediaExtraInfo();
}
