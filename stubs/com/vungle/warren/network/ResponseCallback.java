// Stand-in for the Vungle SDK (com.vungle.warren.network): told when an ad request answers or fails.
package com.vungle.warren.network;

public interface ResponseCallback {
    void onResponse(com.adcolony.sdk.f0 response);

    void onFailure(Throwable failure);
}
