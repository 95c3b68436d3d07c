// Stand-in for the Vungle SDK (com.vungle.warren, obfuscated play callback): told what a shown ad does.
package com.vungle.warren;

import com.vungle.warren.error.a_2;

public interface x0_2 {
    void creativeId(String creativeId);

    void onAdStart(String placementId);

    void onAdEnd(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdClick(String placementId);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdViewed(String placementId);

    void onError(String placementId, a_2 exception);
}
