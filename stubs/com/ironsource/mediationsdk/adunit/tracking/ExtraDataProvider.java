// Stand-in for the IronSource SDK's provider of the extra data sent with each ad-unit event.
package com.ironsource.mediationsdk.adunit.tracking;

import java.util.Map;

public interface ExtraDataProvider {
    Map<String, Object> getExtraData(AdUnitEvent event);
}
