// Stand-in for Chartboost SDK (com.chartboost.sdk.callbacks.BannerCallback): banner events.
package com.chartboost.sdk.callbacks;

public interface BannerCallback extends AdCallback {
}
