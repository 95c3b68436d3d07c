// Stand-in for Chartboost SDK (com.chartboost.sdk.callbacks.DismissibleAdCallback): events of a full-screen ad.
package com.chartboost.sdk.callbacks;

import com.chartboost.sdk.events.DismissEvent;

public interface DismissibleAdCallback extends AdCallback {
    void onAdDismiss(DismissEvent event);
}
