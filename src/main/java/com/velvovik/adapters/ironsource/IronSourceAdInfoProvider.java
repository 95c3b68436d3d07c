/*
 * Lets the mediation set the served network's info on an IronSource agent and read back its unit
 * name, source name and AdInfo.
 */
package com.velvovik.adapters.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.velvovik.mediation.NetworkInfo;

/**
 * An IronSource agent whose unit and source names follow the network that served the impression.
 */
public interface IronSourceAdInfoProvider {
    String getUnitName();

    String getSourceName();

    void setMediationInfo(NetworkInfo info);

    AdInfo getAdInfo();
}
