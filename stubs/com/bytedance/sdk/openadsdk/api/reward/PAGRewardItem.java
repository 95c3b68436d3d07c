// Stand-in for the Pangle SDK's reward item.
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
