// Stand-in for AppLovin SDK (com.applovin.sdk.AppLovinAdClickListener): told of a click on an ad.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
