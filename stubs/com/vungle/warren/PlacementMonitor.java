// Stand-in for the Vungle SDK (com.vungle.warren): placement monitor.
package com.vungle.warren;

import com.vungle.warren.persistence.Repository;
import com.vungle.warren.utility.NetworkMonitor;

public class PlacementMonitor {
    public PlacementMonitor(Repository repository, NetworkMonitor networkMonitor) {
    }
}
