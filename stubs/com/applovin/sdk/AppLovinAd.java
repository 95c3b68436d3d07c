// Stand-in for AppLovin SDK (com.applovin.sdk.AppLovinAd): a loaded ad.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();
}
