// Stand-in for the Vungle SDK (com.vungle.warren LoadAdCallback): told when an ad for a placement has loaded or failed.
package com.vungle.warren;

import com.vungle.warren.error.a_2;

public interface LoadAdCallback {
    void onAdLoad(String placementId);

    void onError(String placementId, a_2 exception);
}
