// Stand-in for the Yandex Mobile Ads SDK's reward.
package com.yandex.mobile.ads.rewarded;

/**
 * Carries no amount or type, unlike the SDK's reward.
 */
public class Reward {
}
